// Stand-in for androidx.core:core-ktx's SharedPreferences.edit { } extension.
package androidx.core.content

import android.content.SharedPreferences

/** Runs [action] on a new editor, then applies it. */
inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    editor.apply()
}
