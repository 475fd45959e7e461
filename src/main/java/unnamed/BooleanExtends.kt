/*
 * Each extension runs its block, with the receiver as argument, only on a match and then returns
 * NotDoElse, whose elseLet is empty; otherwise it returns DoElse.
 */
package unnamed

fun Boolean.isTrueRun(trueBlock:(Boolean)->Unit):Else{
    return if (this) {
        trueBlock(this)
        NotDoElse(this)
    } else {
        DoElse(this)
    }
}
fun Boolean.isFalseRun(falseBlock:(Boolean)->Unit): Else {
    return if (!this) {
        falseBlock(this)
        NotDoElse(this)
    } else {
        DoElse(this)
    }
}
