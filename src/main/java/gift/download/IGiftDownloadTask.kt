/*
 * Marks a gift download host by its activity.
 */
package gift.download

import gift.config.IGetActivity

interface IGiftDownloadTask : IGetActivity
