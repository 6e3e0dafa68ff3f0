package com.dradato.polydata.core;

public final class BuildConfig {
}
