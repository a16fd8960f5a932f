/*
 * Builds the networking stack for Hilt's singleton component. A lenient Json parser and an
 * OkHttpClient whose logging depends on the debuggable flag are combined into one Retrofit, which
 * then creates the GarvotoApi implementation. Each provider is a singleton, so every injection
 * point shares the same client and parser.
 */
package online.garvoto.app.di

import android.content.Context
import android.content.pm.ApplicationInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import online.garvoto.app.data.api.GarvotoApi
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    // The system property garvoto.base_url points the app at another backend (the stub server).
    private val BASE_URL = System.getProperty("garvoto.base_url", "https://api.example/")

    @Provides
    @Singleton
    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        // Null or unknown enum input for a non-nullable property that has a default decodes to
        // that default instead of failing.
        coerceInputValues = true
        isLenient = true
        // Null properties are left out when encoding, and absent nullable fields decode as null.
        explicitNulls = false
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient = OkHttpClient.Builder()
        // Bodies (a submitter's e-mail among them) reach the log only in a debuggable build.
        .addInterceptor(HttpLoggingInterceptor().apply {
            val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        })
        .build()

    /**
     * Retrofit rejects a base URL that does not end in a slash, so an overriding property value
     * needs one.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    @Provides
    @Singleton
    fun provideGarvotoApi(retrofit: Retrofit): GarvotoApi =
        retrofit.create(GarvotoApi::class.java)
}
