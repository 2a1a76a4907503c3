/*
 * Sets up an Android module's build in one step. Applying this plugin adds the Kotlin Android,
 * kapt, parcelize and Navigation Safe Args plugins, then registers a fixed set of library and
 * annotation-processor dependencies, all inside apply against the given project.
 */
import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.kotlin.dsl.dependencies

class AexynAndroidPlugin : Plugin<Project> {
    /**
     * with(project) makes plugins and dependencies refer to the target project, so every call
     * below configures only that module.
     */
    override fun apply(project: Project) = with(project) {
        // kotlin-android expects an Android Gradle plugin to be applied to the project already, so
        // this plugin has to be applied after it.
        plugins.apply("kotlin-android")
        plugins.apply("kotlin-kapt")
        plugins.apply("kotlin-parcelize")
        plugins.apply("androidx.navigation.safeargs.kotlin")
        // The kapt configuration exists only once kotlin-kapt is applied above, and
        // debugImplementation and androidTestImplementation come from the Android plugin; adding
        // to a configuration that does not exist fails.
        dependencies {
            // Only this coordinate pins a version; the others give just group and artifact, so
            // Gradle can resolve them only when the build supplies versions, for example through a
            // platform or constraints.
            add("implementation", "org.jetbrains.kotlin:kotlin-stdlib:1.4.32")

            add("implementation", "androidx.core:core-ktx")
            add("implementation", "androidx.appcompat:appcompat")
            add("implementation", "com.google.android.material:material")
            add("implementation", "androidx.constraintlayout:constraintlayout")
            add("implementation", "androidx.annotation:annotation")

            add("implementation", "androidx.lifecycle:lifecycle-livedata-ktx")
            add("implementation", "androidx.lifecycle:lifecycle-viewmodel-ktx")

            add("implementation", "androidx.legacy:legacy-support-v4")
            add("implementation", "androidx.activity:activity-ktx")
            add("implementation", "androidx.fragment:fragment-ktx")
            add("implementation", "androidx.lifecycle:lifecycle-viewmodel-ktx")

            add("implementation", "androidx.navigation:navigation-fragment-ktx")
            add("implementation", "androidx.navigation:navigation-ui-ktx")
            add("implementation", "androidx.navigation:navigation-dynamic-features-fragment")

            add("implementation", "org.jetbrains.kotlinx:kotlinx-coroutines-core")
            add("implementation", "org.jetbrains.kotlinx:kotlinx-coroutines-android")

            // Processors go on kapt so they run during compilation and stay off the runtime
            // classpath.
            add("kapt", "com.airbnb.android:epoxy-processor")
            add("implementation", "com.airbnb.android:epoxy")
            add("implementation", "com.airbnb.android:epoxy-databinding")

            add("implementation", "com.github.bumptech.glide:glide")
            add("kapt", "com.github.bumptech.glide:compiler")

            add("implementation", "androidx.preference:preference-ktx")

            add("implementation", "com.google.code.gson:gson")
            add("implementation", "com.squareup.moshi:moshi-kotlin")
            add("implementation", "com.squareup.moshi:moshi-adapters")
            add("kapt", "com.squareup.moshi:moshi-kotlin-codegen")

            // debugImplementation puts these libraries into debug builds only.
            add("debugImplementation", "com.facebook.flipper:flipper")
            add("debugImplementation", "com.facebook.flipper:flipper-network-plugin")
            add("debugImplementation", "com.facebook.soloader:soloader")

            add("implementation", "com.squareup.okhttp3:okhttp")
            add("implementation", "com.squareup.okio:okio")
            add("implementation", "com.squareup.retrofit2:retrofit")
            add("implementation", "com.squareup.retrofit2:converter-moshi")

            // testImplementation serves local JVM tests, while androidTestImplementation serves
            // instrumented tests run on a device.
            add("testImplementation", "junit:junit")
            add("androidTestImplementation", "androidx.test.ext:junit")
            add("androidTestImplementation", "androidx.test.espresso:espresso-core")
        }
    }
}
