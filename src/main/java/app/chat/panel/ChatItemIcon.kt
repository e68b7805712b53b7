package app.chat.panel

/** Chat colours of the match page, which uses the default palette. */
class ChatItemIcon : IChatItemColor
