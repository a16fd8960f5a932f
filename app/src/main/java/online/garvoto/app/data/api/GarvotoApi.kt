/*
 * Declares the backend calls as Retrofit suspend functions. search and products decode JSON
 * replies. submit posts a SubmissionRequest body and returns nothing.
 */
package online.garvoto.app.data.api

import online.garvoto.app.data.model.ProductsResponse
import online.garvoto.app.data.model.SearchResponse
import online.garvoto.app.data.model.SubmissionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's REST endpoints, relative to NetworkModule's base URL. A non-2xx reply throws.
 */
interface GarvotoApi {
    /**
     * Both parameters go into the query string. BrandRepositoryTest expects limit 2 to return only
     * two of three matches.
     */
    @GET("search")
    suspend fun search(@Query("q") query: String, @Query("limit") limit: Int): SearchResponse

    @GET("products")
    suspend fun products(@Query("limit") limit: Int): ProductsResponse

    @POST("submissions")
    suspend fun submit(@Body request: SubmissionRequest)
}
