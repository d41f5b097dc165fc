package app.ui

// Builds its product of kind from two inputs.
class PairFactory(@JvmField val kind: Int, @JvmField val first: Any, @JvmField val second: Any)
