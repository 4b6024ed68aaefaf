package com.cylano.app.notification_organizer.activity

import fragment.SettingFragment

import handler.PauseHandler

import databinding.ActivitySettingBinding

import android.os.Bundle
import android.os.Message
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.android.facebook.ads

import com.cylano.app.notification_organizer.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivity : AppCompatActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Starts at 1 and goes up by one for each message built; it travels in arg2, which
     * processMessage never checks.
     */
    private var messageCounter: Int = 1

    private fun sendStateMessage() {
        // The tag must match the one used in onCreate. If the fragment cannot be found yet, no
        // message is built and nothing is sent.
        val stateHandlerFragment: HandlerFragment? =
            supportFragmentManager.findFragmentByTag("State") as HandlerFragment?
        val handler = stateHandlerFragment?.handler

        // A message is only built when the retained fragment and its handler exist.
        val message = if (stateHandlerFragment != null &&
            handler != null
        ) {
            // Message that makes the handler show the settings fragment.
            handler.obtainMessage(
                4609089,
                1, messageCounter++
            )
        } else {
            null
        }

        // Pass the message to the handler of the retained fragment.
        if (message != null) {
            handler?.sendMessage(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ads.get(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.md_theme_surface)

        val binding = ActivitySettingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only on a first creation. After a configuration change the retained fragment and its
        // handler carry over, so adding them again would duplicate them.
        if (savedInstanceState == null) {
            val stateHandlerFragment = HandlerFragment()
            supportFragmentManager.beginTransaction().apply {
                add(stateHandlerFragment, "State")
                commit()
            }
            // Runs sendStateMessage in a later main-thread step rather than inside onCreate
            // itself.
            lifecycleScope.launch(Dispatchers.Default) {
                launch(Dispatchers.Main) {
                    sendStateMessage()
                }
            }
        }

        addMenuProvider(object: MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            supportFragmentManager.popBackStack()
                        } else {
                            finish()
                        }
                    }
                }
                // Returns false even when home was handled, so the item is never reported as
                // consumed.
                return false
            }

            override fun onMenuClosed(menu: Menu) {
            }
        })
    }

    // Handler that shows the settings fragment in the activity it is attached to.
    class FragmentMessageHandler(): PauseHandler() {

        // Activity whose fragment manager receives the settings fragment.
        private var fragment: FragmentActivity? = null

        override fun storeMessage(message: Message) {
        }

        // Shows the settings fragment when the state message arrives
        override fun processMessage(message: Message) {
            // Stays null until onResume attaches an activity, and becomes null again after
            // onDestroy. A message arriving then is dropped.
            fragment?.let {
                // Only act on a live activity and on the expected message
                if (!it.isDestroyed && message.what == 4609089 &&
                    message.arg1 == 1
                ) {
                    // Replace the container content with the settings fragment,
                    // without adding the transaction to the back stack.
                    it.supportFragmentManager.beginTransaction().apply {
                        replace(
                            R.id.fragment_container_view,
                            SettingFragment()
                        )
                        commit()
                    }
                }
            }
        }

        // Lets the owner of the handler clear the activity reference
        fun clearFragment() {
            fragment = null
        }

        // Sets the activity the handler works on
        fun setFragment(fragment: FragmentActivity) {
            this.fragment = fragment
        }
    }

    /**
     * Retained across recreation, so one handler outlives each activity instance. onResume rebinds
     * the handler to the current activity.
     */
    class HandlerFragment: Fragment() {

        // Handler kept by this retained fragment
        val handler: FragmentMessageHandler

        init {
            handler = FragmentMessageHandler()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Retain this fragment across configuration changes.
            retainInstance = true
        }

        override fun onDestroy() {
            super.onDestroy()
            // Drop the handler's activity reference
            handler.clearFragment()
        }

        override fun onPause() {
            super.onPause()
            // Pause the handler
            handler.pause()
        }

        override fun onResume() {
            super.onResume()
            // Attach the current activity and resume the handler
            activity?.let {
                handler.setFragment(it)
            }
            // The activity is attached before resume(), so the resumed handler already has the
            // current activity.
            handler.resume()
        }


    }
}
