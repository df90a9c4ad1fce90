package ru.brirolor.talk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.brirolor.talk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mdm";
  public static final int VERSION_CODE = 114;
  public static final String VERSION_NAME = "1.48.0";
  public static final String DEFAULT_URL = "https://app.example";
  public static final String MY_TRACKER_KEY = "YOUR_MY_TRACKER_KEY";
  public static final String YANDEX_METRICA_KEY = "009cffe1-dc71-4d5e-a943-d3bcea043177";
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
  public static final boolean IS_EDGE_TO_EDGE_ENABLED = true;
}
