/*
 * Checks a system service through a caller-supplied checker and finishes the step as soon as the
 * service is on. When it is off, it shows a permission dialog: confirm opens the service's
 * settings screen through ActivityLauncher, and cancel fails the step. Closing the settings screen
 * goes to notifyServiceCallback, which asks the checker again. The builder setters only store
 * values that are read while the step runs, so they must be called before execute.
 */
package com.ai.addxbase.permission

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belvovia.common.ActivityLauncher
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.LogUtils
import taltelor.permission.PermissionDialogs

/**
 * A step that needs a system service (location) switched on: done at once when it is on;
 * otherwise the user is asked to open the service settings and the state is checked again when
 * they come back. Declining fails the step.
 */
class ServicePageStep(private val activity: Activity?) : PageStep() {

    /**
     * Each service carries the Settings intent action that openSettings starts; location is the
     * only one defined, and it is also the default.
     */
    enum class ServiceName(val action: String) {
        LOCATION_SERVICE(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    /**
     * The step cannot read the service state by itself; this is asked once on execute and once
     * more when the settings screen closes.
     */
    interface ServiceStateChecker {
        fun isOpen(): Boolean
    }

    private var service: ServiceName = ServiceName.LOCATION_SERVICE
    private var checker: ServiceStateChecker? = null
    /**
     * Zero means unset: askToOpen then passes an empty string instead of resolving a resource, and
     * the same holds for the rationale below.
     */
    @StringRes private var titleMessage = 0
    @StringRes private var rationaleMessage = 0
    @StringRes private var guideDesc = 0
    @DrawableRes private var guideIcon = 0

    /**
     * Chooses the service, and with it the settings action that openSettings launches.
     */
    fun setRequestedPermissions(service: ServiceName): ServicePageStep = apply { this.service = service }

    fun setIsServiceOpen(checker: ServiceStateChecker): ServicePageStep = apply { this.checker = checker }

    fun setTitleMessage(@StringRes resId: Int): ServicePageStep = apply { titleMessage = resId }

    fun setRationaleMessage(@StringRes resId: Int): ServicePageStep = apply { rationaleMessage = resId }

    fun setGuideIcon(@DrawableRes resId: Int): ServicePageStep = apply { guideIcon = resId }

    fun setGuideDesc(@StringRes resId: Int): ServicePageStep = apply { guideDesc = resId }

    override fun getName(): String = "Service"

    override fun execute() {
        checkServiceStates(this)
    }

    /**
     * With no checker set, the service counts as off, so the step always goes on to the dialog.
     */
    private fun isOpen(): Boolean = checker?.isOpen() ?: false

    private fun askToOpen() {
        val host = activity
        // Without a live activity no dialog can be shown, so the step fails at once.
        if (host == null || host.isFinishing) {
            finish(PageStepResult.Failed)
            return
        }
        val landscape = host.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        PermissionDialogs.permissionRequestDialog(
            host,
            if (rationaleMessage != 0) host.getString(rationaleMessage) else "",
            if (titleMessage != 0) host.getString(titleMessage) else "",
            Runnable { openSettings(host) },
            Runnable { finishServiceStep(this@ServicePageStep) },
            landscape
        )
            .setGuideDesc(guideDesc)
            .setGuideIcon(guideIcon)
            .show()
    }

    private fun openSettings(host: Activity) {
        try {
            // The close listener re-checks the service through notifyServiceCallback once the
            // settings page closes, so success depends on the state at that moment.
            ActivityLauncher.newInstance(host).startActivityForResult(
                Intent(service.action),
                ActivityLauncher.PageCloseListener { notifyServiceCallback(this@ServicePageStep) }
            )
        } catch (e: Exception) {
            // Any launch error is logged and fails the step, so the step does not stay unfinished.
            LogUtils.e("PageStep", "open service settings failed: $e")
            finish(PageStepResult.Failed)
        }
    }

    companion object {
        /** Back from the settings page: done if the service is now on, failed otherwise. */
        @JvmStatic
        fun notifyServiceCallback(step: ServicePageStep) {
            step.finish(if (step.isOpen()) PageStepResult.Success else PageStepResult.Failed)
        }

        /** The user declined to open the service. */
        @JvmStatic
        fun finishServiceStep(step: ServicePageStep) {
            step.finish(PageStepResult.Failed)
        }

        @JvmStatic
        fun checkServiceStates(step: ServicePageStep) {
            if (step.isOpen()) step.finish(PageStepResult.Success) else step.askToOpen()
        }
    }
}
