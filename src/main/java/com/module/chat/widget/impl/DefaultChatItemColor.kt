package com.module.chat.widget.impl

import app.chat.panel.IChatItemColor

/** The chat panel's colours when the screen sets none of its own. */
class DefaultChatItemColor : IChatItemColor
