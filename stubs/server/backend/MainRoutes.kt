package backend

/*
 * Stand-in for the app's backend (see Backend.kt): the paths of MainPresenter.
 */

object MainRoutes {
    fun install() = Unit
}
