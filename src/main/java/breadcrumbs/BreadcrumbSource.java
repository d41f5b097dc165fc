/*
 * Lets a caller hand a BreadcrumbHandler to a source through registerHandler.
 */
package breadcrumbs;

import app.installation.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerHandler(BreadcrumbHandler handler);
}
