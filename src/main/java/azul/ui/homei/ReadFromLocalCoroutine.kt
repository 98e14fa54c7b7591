/*
 * Loads every stored server, sorts them with ItemComparator, and passes them to updateServers only
 * when the list is non-empty, so existing servers stay otherwise.
 */
package azul.ui.homei

import azul.storage.database.getAll

class ReadFromLocalCoroutine(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val profiles =
            viewModel
                .database.serverDao.getAll()
                .takeIf {
                    !it.isNullOrEmpty()
                }?.sortedWith(ItemComparator())
        if (!profiles.isNullOrEmpty()) {
            viewModel.updateServers(profiles)
        }
    }
}
