// Stand-in for MediaPipe's Delegate (com.google.mediapipe:tasks-core, not served).
package com.google.mediapipe.tasks.core;

public enum Delegate { CPU, GPU }
