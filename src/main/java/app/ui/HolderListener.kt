/*
 * An empty marker interface that declares no members.
 */
package app.ui

interface HolderListener
