package com.ai.addxbind.devicebind.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ai.addxbase.ADDXBind
import com.ai.addxbind.devicebind.BindCodeHolder
import com.ai.addxbind.devicebind.BindPageController

/**
 * Bottom of the bind flow's page stack, without a view. Started with START_BIND it opens the
 * first bind page; started with CLEAR_BIND (or without data) it comes back to the top, which
 * closes every bind page above it, and then finishes; uncovered by Back from the bind pages, it
 * finishes as well.
 */
class BlankFinishActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    /** Shown again: the bind pages above it were left (Back from the first one), so it goes too. */
    override fun onRestart() {
        super.onRestart()
        finish()
    }

    private fun handle(intent: Intent?) {
        if (intent?.getIntExtra("data", ADDXBind.Companion.Type.CLEAR_BIND.ordinal) == ADDXBind.Companion.Type.START_BIND.ordinal) {
            AddDevice1Activity.start(this)
        } else {
            finish()
        }
    }

    companion object {
        /** Ends the bind flow: closes its pages and forgets the flow's state. */
        @JvmStatic
        fun clearBind(context: Context) {
            ADDXBind.setInBindFlow(false)
            BindPageController.get().stopBindCheck()
            BindCodeHolder.resetBindCode()
            val intent = Intent(context, BlankFinishActivity::class.java)
            intent.putExtra("data", ADDXBind.Companion.Type.CLEAR_BIND.ordinal)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
