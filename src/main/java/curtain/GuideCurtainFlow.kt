/*
 * A guide shown as a sequence of curtain steps over the screen. Its callers only name the type
 * (TreeHouseTreeuideProcessCallback takes one as an argument), so it has no members.
 */
package curtain

class GuideCurtainFlow
