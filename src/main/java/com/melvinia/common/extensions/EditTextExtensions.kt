package com.melvinia.common.extensions

import android.text.TextWatcher
import android.widget.EditText

/**
 * Runs the given [codeBlock] while the edit text's [textWatcher] is temporarily removed,
 * then re-adds the watcher afterwards.
 */
inline fun EditText.applyWithDisabledTextWatcher(
    textWatcher: TextWatcher,
    codeBlock: (EditText.() -> Unit)
) {
    // Edits inside codeBlock don't reach the watcher; if codeBlock throws, the watcher stays
    // removed.
    removeTextChangedListener(textWatcher)
    codeBlock.invoke(this)
    addTextChangedListener(textWatcher)
}
