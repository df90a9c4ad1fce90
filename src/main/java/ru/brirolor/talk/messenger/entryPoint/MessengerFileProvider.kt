/*
 * Empty AndroidX FileProvider subclass that gives the messenger its own provider class.
 */
package ru.brirolor.talk.messenger.entryPoint

import androidx.core.content.FileProvider

public class MessengerFileProvider : FileProvider()
