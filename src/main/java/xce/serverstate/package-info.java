/**
 * Attaches build metadata to the package through a custom annotation.
 */
@VersionAnnotation(revision = "39600", build = "build-host.example", user = "builder", date = "2015-03-04 19:18:23")
package xce.serverstate;

import xce.util.tools.VersionAnnotation;
