package com.dradato.polydata.domain;

public final class BuildConfig {
}
