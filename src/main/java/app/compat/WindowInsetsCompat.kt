package app.compat

import android.view.WindowInsets

/** Wraps the platform's window insets, compared by their value. */
data class WindowInsetsCompat(val insets: WindowInsets)
