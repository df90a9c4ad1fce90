// Stand-in for MediaPipe's BaseOptions (com.google.mediapipe:tasks-core, not served): the model
// asset and the delegate.
package com.google.mediapipe.tasks.core;

public final class BaseOptions {
    final String modelAssetPath;

    private BaseOptions(String modelAssetPath) {
        this.modelAssetPath = modelAssetPath;
    }

    public String modelAssetPath() {
        return modelAssetPath;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String modelAssetPath;

        public Builder setModelAssetPath(String path) {
            this.modelAssetPath = path;
            return this;
        }

        /**
         * The delegate is dropped here. The real builder keeps it in the options.
         */
        public Builder setDelegate(Delegate delegate) {
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions(modelAssetPath);
        }
    }
}
