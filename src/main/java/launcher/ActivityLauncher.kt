/*
 * The activity-launching role of DispatchHolder (launchForResult); callers use DispatchHolder
 * directly, so this type declares no members.
 */
package launcher

interface ActivityLauncher
