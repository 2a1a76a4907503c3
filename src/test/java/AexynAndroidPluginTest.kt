/*
 * Checks that applying AexynAndroidPlugin after the Android application plugin brings in four
 * plugin ids and declares a fixed, ordered dependency list across five configurations, compared as
 * flat text lines.
 */
import org.gradle.testfixtures.ProjectBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class AexynAndroidPluginTest {
    @Test
    fun appliesAndroidPluginsAndDeclaresDependencies() {
        val project = ProjectBuilder.builder().build()
        // Applied first so the build-type and test configurations exist; getByName below throws if
        // any of the five named configurations is missing.
        project.plugins.apply("com.android.application")
        project.plugins.apply(AexynAndroidPlugin::class.java)

        val ids = listOf("kotlin-android", "kotlin-kapt", "kotlin-parcelize", "androidx.navigation.safeargs.kotlin")
        // Filtering keeps the list order, so a failure shows exactly which ids are absent.
        assertEquals(ids, ids.filter { project.plugins.hasPlugin(it) })
        // Each configuration becomes a header such as "kapt:" followed by "group:name" entries
        // like "com.airbnb.android:epoxy-processor", so versions are ignored but order and
        // duplicates matter.
        val declared = listOf("implementation", "kapt", "debugImplementation", "testImplementation", "androidTestImplementation")
            .flatMap { name -> listOf("$name:") + project.configurations.getByName(name).dependencies.map { "${it.group}:${it.name}" } }
        assertEquals(declaredByPlugin, declared)
    }
}

/**
 * trimIndent drops the blank first and last lines and the shared indent, leaving one list entry
 * per line.
 */
private val declaredByPlugin = """
    implementation:
    org.jetbrains.kotlin:kotlin-stdlib
    androidx.core:core-ktx
    androidx.appcompat:appcompat
    com.google.android.material:material
    androidx.constraintlayout:constraintlayout
    androidx.annotation:annotation
    androidx.lifecycle:lifecycle-livedata-ktx
    androidx.lifecycle:lifecycle-viewmodel-ktx
    androidx.legacy:legacy-support-v4
    androidx.activity:activity-ktx
    androidx.fragment:fragment-ktx
    androidx.navigation:navigation-fragment-ktx
    androidx.navigation:navigation-ui-ktx
    androidx.navigation:navigation-dynamic-features-fragment
    org.jetbrains.kotlinx:kotlinx-coroutines-core
    org.jetbrains.kotlinx:kotlinx-coroutines-android
    com.airbnb.android:epoxy
    com.airbnb.android:epoxy-databinding
    com.github.bumptech.glide:glide
    androidx.preference:preference-ktx
    com.google.code.gson:gson
    com.squareup.moshi:moshi-kotlin
    com.squareup.moshi:moshi-adapters
    com.squareup.okhttp3:okhttp
    com.squareup.okio:okio
    com.squareup.retrofit2:retrofit
    com.squareup.retrofit2:converter-moshi
    kapt:
    com.airbnb.android:epoxy-processor
    com.github.bumptech.glide:compiler
    com.squareup.moshi:moshi-kotlin-codegen
    debugImplementation:
    com.facebook.flipper:flipper
    com.facebook.flipper:flipper-network-plugin
    com.facebook.soloader:soloader
    testImplementation:
    junit:junit
    androidTestImplementation:
    androidx.test.ext:junit
    androidx.test.espresso:espresso-core
""".trimIndent().lines()
