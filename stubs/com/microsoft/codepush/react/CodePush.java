// Stand-in for CodePush (react-native-code-push, an npm package, not served): no update is ever
// downloaded here, so the bundle is the one shipped in the app's assets, as CodePush answers then.
package com.microsoft.codepush.react;

public final class CodePush {
    private CodePush() {}

    public static String getJSBundleFile() {
        return "assets://index.android.bundle";
    }
}
