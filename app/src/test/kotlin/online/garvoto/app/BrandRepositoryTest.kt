/*
 * Exercises BrandRepository built as the app builds it, against the stub backend started once for
 * the class. Each call returns a Result, so values are read with getOrThrow and failures checked
 * with isFailure. StubServer.down makes the backend unreachable for a block.
 */
package online.garvoto.app

import kotlinx.coroutines.runBlocking
import online.garvoto.app.data.model.SubmissionRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** BrandRepository as NetworkModule builds it, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class BrandRepositoryTest {
    private val repository = stubRepository(RuntimeEnvironment.getApplication())

    @Test
    fun searchFindsByNameAliasOrBarcodeWithinTheLimit() = runBlocking {
        // Per these four assertions, matching ignores case and also covers aliases and barcodes.
        // With limit = 2, only the first two of the three cola ids come back.
        assertEquals(listOf("Aurora Cola", "Nile Cola", "Polar Cola Zero"), repository.search("cola").getOrThrow().map { it.productName })
        assertEquals(listOf(1, 2), repository.search("Cola", limit = 2).getOrThrow().map { it.id })
        assertEquals(listOf(8), repository.search("قهوة بلدي").getOrThrow().map { it.id })
        assertEquals(listOf(5), repository.search("0028400090896").getOrThrow().map { it.id })
    }

    @Test
    fun trendingIsTheProductsList() = runBlocking {
        val trending = repository.trending(limit = 3).getOrThrow()
        assertEquals(listOf(1, 2, 3), trending.map { it.id })
        assertEquals(listOf("أورورا كولا", "Aurora"), trending.first().allAliases)
        StubServer.down { assertTrue(runBlocking { repository.trending() }.isFailure) }
    }

    @Test
    fun submitSucceedsUnlessTheServerRefusesOrIsDown() = runBlocking {
        fun request(name: String) = SubmissionRequest(name, "Oasis Farms", "Food", "", "")
        assertTrue(repository.submit(request("Desert Dates")).isSuccess)
        assertTrue(repository.submit(request(" ")).isFailure)
        StubServer.down { assertTrue(runBlocking { repository.submit(request("Desert Dates")) }.isFailure) }
    }

    companion object {
        @BeforeClass @JvmStatic fun stub() = StubServer.start()
    }
}
