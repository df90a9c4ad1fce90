package ru.brirolor.talk.webview.webviewinterface

// MainActivity names these two interfaces in this package; they are the classes of the older
// ru.brirolor.talk.webviewinterface package.
typealias AndroidUserWebViewInterface = ru.brirolor.talk.webviewinterface.AndroidUserWebViewInterface
typealias AndroidWebRtcWebViewInterface = ru.brirolor.talk.webviewinterface.AndroidWebRtcWebViewInterface
