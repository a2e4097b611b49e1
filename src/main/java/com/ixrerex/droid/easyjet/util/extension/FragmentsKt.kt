/*
 * Builds a transaction through the lambda, which must return it, then commits asynchronously.
 */
@file:JvmName("FragmentsKt")

package com.ixrerex.droid.easyjet.util.extension

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
        beginTransaction().func().commit()
