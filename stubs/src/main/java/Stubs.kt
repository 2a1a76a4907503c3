// Stand-ins for the Android Gradle plugin (com.android.application), Kotlin's Android plugins and Navigation
// Safe Args, which can't be had here: they only create the configurations that the real ones do.
import org.gradle.api.Plugin
import org.gradle.api.Project

fun Project.declare(vararg names: String) = names.forEach { configurations.create(it).isCanBeResolved = false }

class AndroidApplicationStub : Plugin<Project> {
    /**
     * Unlike the real plugin, this adds no android extension or tasks.
     */
    override fun apply(project: Project) =
        project.declare("implementation", "debugImplementation", "testImplementation", "androidTestImplementation")
}

class KotlinKaptStub : Plugin<Project> {
    override fun apply(project: Project) = project.declare("kapt")
}

class KotlinAndroidStub : Plugin<Project> {
    override fun apply(project: Project) {}
}

class KotlinParcelizeStub : Plugin<Project> {
    override fun apply(project: Project) {}
}

class SafeArgsStub : Plugin<Project> {
    override fun apply(project: Project) {}
}
