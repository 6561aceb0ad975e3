/*
 * Subclass of FileProvider that adds no behaviour, giving the app a provider class of its own.
 */
package com.example.kbjx;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
