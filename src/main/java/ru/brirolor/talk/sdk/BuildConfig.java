/**
 * Automatically generated file. DO NOT MODIFY
 */
package ru.brirolor.talk.sdk;

public final class BuildConfig {
  public static final boolean LIBRE_BUILD = false;
}
