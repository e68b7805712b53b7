package cms.list.provider

import app.ui.search.cms.provider.CmsSearchVideoProvider

typealias CmsVideoProvider = CmsSearchVideoProvider
