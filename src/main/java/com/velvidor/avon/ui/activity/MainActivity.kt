/*
 * Hosts the navigation graph under a toolbar: the toolbar becomes the support action bar, its
 * title and Up arrow follow the NavController, and Up presses go back to that controller.
 */
package com.velvidor.avon.ui.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.appbar.MaterialToolbar
import com.velvidor.avon.R

class MainActivity : BaseActivity() {
    override val layoutResId = R.layout.activity_main

    override fun onSupportNavigateUp() = navController().navigateUp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the navigation setup below, which needs this action bar.
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))

        setupActionBarWithNavController(navController())
    }

    /**
     * Looked up again on each call, and the cast throws if the container holds another fragment
     * type.
     */
    private fun navController(): NavController {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return navHostFragment.navController
    }
}
