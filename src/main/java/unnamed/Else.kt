/*
 * Result of isTrueRun or isFalseRun, used to chain an else block.
 */
package unnamed

interface Else {
    fun elseLet(elseBlock:(Boolean)->Unit)
}
