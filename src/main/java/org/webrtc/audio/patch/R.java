package org.webrtc.audio.patch;

public final class R {
  private R() {}
}
