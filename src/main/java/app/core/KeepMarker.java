/*
 * Empty class that exists only to carry the @BindingBuildInfo annotation.
 */
package app.core;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class KeepMarker
{
}
