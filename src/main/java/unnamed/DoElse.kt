/*
 * Holds a Boolean and runs the given block with it each time elseLet is called.
 */
package unnamed

// The first branch did not run, so the else block runs with the original value
class DoElse(private val value: Boolean) : Else {
    override fun elseLet(elseBlock: (Boolean) -> Unit) {
        elseBlock(value)
    }
}
