package unnamed

// The first branch already ran, so the else block is skipped
class NotDoElse(private val value: Boolean) : Else {
    /**
     * Deliberately empty: the matching branch already ran, so elseBlock is never called.
     */
    override fun elseLet(elseBlock: (Boolean) -> Unit) {}
}
