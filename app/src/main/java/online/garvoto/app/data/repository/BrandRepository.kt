package online.garvoto.app.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import online.garvoto.app.data.api.GarvotoApi
import online.garvoto.app.data.model.Brand
import online.garvoto.app.data.model.SubmissionRequest

/**
 * Wraps [GarvotoApi] calls, running them on the IO dispatcher and
 * turning any thrown error into a failed [Result].
 */
@Singleton
class BrandRepository @Inject constructor(
    private val api: GarvotoApi,
) {
    /**
     * Search by name or barcode via the backend's search endpoint.
     */
    suspend fun search(query: String, limit: Int = 20): Result<List<Brand>> =
        withContext(Dispatchers.IO) {
            // Throwable is caught, so a cancellation during the call also comes back as a failed
            // Result instead of being thrown, and callers see it as an ordinary error.
            try {
                Result.success(api.search(query, limit).results)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * Trending / popular products, backed by the products endpoint.
     */
    suspend fun trending(limit: Int = 10): Result<List<Brand>> =
        withContext(Dispatchers.IO) {
            try {
                // Only the results list is kept.
                Result.success(api.products(limit = limit).results)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * Sends a user submission to the backend.
     */
    suspend fun submit(request: SubmissionRequest): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // Any response body is dropped; reaching the next line without an exception counts
                // as success.
                api.submit(request)
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
}
