/*
 * Checks that ConfigRepository keeps the instance URL in SharedPreferences through
 * RxSharedPreferences. Each repository() call builds a new repository over the named preferences
 * file, so a second one reads back what the first one stored.
 */
package com.branevia.iris.dynamicforms.utils

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.f2prateek.rx.preferences2.RxSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRepositoryTest {

    private fun repository(file: String = "iris_default"): ConfigRepository {
        val context = ApplicationProvider.getApplicationContext<Context>()
        return ConfigRepository(RxSharedPreferences.create(context.getSharedPreferences(file, Context.MODE_PRIVATE)))
    }

    @Test
    fun beforeAnyInstanceIsSavedTheDefaultOneIsUsed() {
        // A file of its own ensures that nothing saved by another test is read.
        assertEquals(ConfigRepository.DEFAULT_URL, repository("iris_first_launch").getBaseUrl())
    }

    @Test
    fun keepsTheInstanceUrlInThePreferences() {
        repository().setBaseUrl("http://127.0.0.1:8080/restful/")

        // A fresh repository shows the URL reached the preferences and was not only held in
        // memory.
        val reread = repository()
        assertEquals("http://127.0.0.1:8080/restful/", reread.getBaseUrl())
        // An initial-boot read gives an empty string even though a URL is stored.
        assertEquals("", reread.getBaseUrl(initialBoot = true))
    }

    @Test
    fun storesADeprecatedUrlConvertedAndKnowsThePortalInstances() {
        val repository = repository()
        repository.setBaseUrl("https://formhost.example/ub6h_back/restful/")
        // The ub6h_back path segment becomes the ub6h subdomain, and its restful path is kept.
        assertEquals("https://ub6h.formhost.example/restful/", repository.url)
        assertFalse(repository.isDeprecatedUrl(repository.url))
        assertTrue(repository.isPmhInstance())
    }
}
