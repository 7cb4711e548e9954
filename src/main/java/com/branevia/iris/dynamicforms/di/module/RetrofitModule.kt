/*
 * Builds the networking stack. Gson with the app's adapters feeds a Retrofit builder whose base
 * URL comes from ConfigRepository, and an OkHttpClient carrying both interceptors is attached
 * before RestAPI is created. Every provider is a singleton, so all consumers share one RestAPI.
 */
package com.branevia.iris.dynamicforms.di.module

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta
import com.branevia.iris.dynamicforms.mvp.data.remote.DateTypeAdapter
import com.branevia.iris.dynamicforms.mvp.data.remote.DocumentListConfigSerializer
import com.branevia.iris.dynamicforms.mvp.data.remote.JsonPropertyDeserializer
import com.branevia.iris.dynamicforms.mvp.data.remote.JsonPropertySerializer
import com.branevia.iris.dynamicforms.mvp.data.remote.JsonTypeAdapter
import com.branevia.iris.dynamicforms.mvp.data.remote.KeyValueSerializer
import com.branevia.iris.dynamicforms.mvp.data.remote.MetaTypeAdapter
import com.branevia.iris.dynamicforms.mvp.data.remote.RealmIntegerTypeAdapter
import com.branevia.iris.dynamicforms.mvp.data.remote.RealmStringTypeAdapter
import com.branevia.iris.dynamicforms.mvp.data.remote.strategies.RealmExclusionStrategy
import com.branevia.iris.dynamicforms.mvp.model.AuthInterceptor
import com.branevia.iris.dynamicforms.mvp.model.ConnectivityInterceptor
import com.branevia.iris.dynamicforms.mvp.model.RestAPI
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RetrofitModule(private val mContext: Context) {

    /**
     * Adds an Rx call adapter whose calls subscribe on Schedulers.io() by default, then the Gson
     * converter and the base URL. Retrofit's baseUrl throws IllegalArgumentException for a string
     * that isn't a valid HTTP or HTTPS URL, and provideRetrofit catches that.
     */
    private fun createRetrofit(settings: ConfigRepository, gson: Gson): Retrofit.Builder {
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(settings.getBaseUrl())
    }

    @Provides
    @Singleton
    fun provideRetrofit(settings: ConfigRepository, gson: Gson): Retrofit.Builder {
        // An invalid stored base URL is dropped and the builder is created again
        return try {
            createRetrofit(settings, gson)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            settings.dropUrl()
            // This retry after settings.dropUrl() sits outside the try, so a second
            // IllegalArgumentException escapes the provider and graph construction.
            createRetrofit(settings, gson)
        }
    }

    @Provides
    @Singleton
    fun provideApiService(client: OkHttpClient, retrofit: Retrofit.Builder): RestAPI {
        // Attaches the shared client to the shared builder; the RestAPI keeps the base URL that
        // was read when the builder was provided.
        return retrofit
                .client(client)
                .build().create(RestAPI::class.java)
    }

    @Provides
    @Singleton
    fun auth(): AuthInterceptor {
        return AuthInterceptor(mContext)
    }

    @Provides
    @Singleton
    fun connectivityInterceptor(): ConnectivityInterceptor {
        return ConnectivityInterceptor(mContext)
    }

    @Singleton
    @Provides
    fun provideApiClient(authInterceptor: AuthInterceptor, connectivityInterceptor: ConnectivityInterceptor): OkHttpClient {
        // Connecting fails after 10 seconds, and each read waits at most 30 seconds. Application
        // interceptors run in the order they are added, so connectivityInterceptor sees each
        // request before authInterceptor.
        val builder = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(authInterceptor)
        return builder.build()
    }

    @Singleton
    @Provides
    fun gson(): Gson {
        // The quoted Z is a literal character, not a zone offset, and for java.util.Date the
        // registered DateTypeAdapter takes precedence over this pattern. Lenient parsing accepts
        // some malformed JSON, and IDENTITY keeps JSON names equal to field names.
        return GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .setLenient()
                .setFieldNamingStrategy(FieldNamingPolicy.IDENTITY)
                .setExclusionStrategies(RealmExclusionStrategy())
                .registerTypeAdapter(RealmStringTypeAdapter::class.java, RealmStringTypeAdapter())
                .registerTypeAdapter(RealmIntegerTypeAdapter::class.java, RealmIntegerTypeAdapter())
                .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                .registerTypeAdapter(JsonTypeAdapter::class.java, JsonTypeAdapter())
                .registerTypeAdapter(JsonProperty::class.java, JsonPropertyDeserializer())
                .registerTypeAdapter(JsonProperty::class.java, JsonPropertySerializer())
                .registerTypeAdapter(DocumentListConfig::class.java, DocumentListConfigSerializer())
                .registerTypeAdapter(KeyValueSerializer.keyValueRealmListType, KeyValueSerializer())
                .registerTypeAdapter(Meta::class.java, MetaTypeAdapter())
                .registerTypeAdapter(FormData::class.java, JsonDeserializer<FormData> { json, _, _ ->
                    FormData().also { formData ->
                        formData.value = json.toString()
                    }
                })
                .registerTypeAdapter(FormData::class.java, JsonSerializer<FormData> { dataFormElement, _, _ ->
                    dataFormElement.data
                })
                .create()
    }
}
