package app.installation

import util.Logger

// Writes breadcrumbs to the crash log.
class BreadcrumbHandler(@JvmField val logger: Logger)
