// Stand-in for Appyx (com.bumble.appyx:core), which no registry serves: what is handed to a node beside its context.
package com.bumble.appyx.core.plugin

interface Plugin
