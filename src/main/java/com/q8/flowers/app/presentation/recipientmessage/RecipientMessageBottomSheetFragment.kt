/*
 * Shows a recipient's message, taken from the fragment arguments, in a bottom sheet that opens
 * fully expanded and can't be dragged. A feature flag picks one of two layouts, and a wrapper
 * exposes the views both layouts share, so most of the code ignores which layout is in use.
 * Tapping the media opens an image or a video dialog, depending on the media type. With the flag
 * on, the download button saves the media to public Downloads through the system DownloadManager.
 * The share button downloads it to app-specific storage, waits for a completion broadcast with its
 * download id, then opens a chooser with a FileProvider URI; the waiting receiver is kept in a
 * field so that a later share or view destruction can unregister it.
 */
package com.q8.flowers.app.presentation.recipientmessage

import android.app.Dialog
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.viewbinding.ViewBinding

import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.ShareTargetBroadcastReceiver
import com.q8.flowers.app.core.utilities.permissionHelper.Permission
import com.q8.flowers.app.databinding.RecipientMessagePopupLayoutBinding
import com.q8.flowers.app.databinding.RecipientMessageSharePopupLayoutBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.recipientmessage.model.MediaType
import com.q8.flowers.app.presentation.recipientmessage.model.RecipientMessageResponse
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.FragmentViewBindingDelegate
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.viewBinding
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File

class RecipientMessageBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read once per fragment instance; the binding delegate and onCreateView both use this cached
     * value, so the inflated layout and the bound class always match.
     */
    private val isMediaShareEnabled by lazy {
        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SHARE_RECIPIENT_MEDIA)
    }

    // The layout (and its binding) depends on whether media sharing is enabled
    private val binding: FragmentViewBindingDelegate<ViewBinding> = viewBinding(
        if (isMediaShareEnabled) RecipientMessageSharePopupLayoutBinding::bind
        else RecipientMessagePopupLayoutBinding::bind
    )

    /**
     * False when there are no arguments or the key is absent; it only decides whether setUI shows
     * the disclaimer.
     */
    private val isFromMyOrder: Boolean by lazy {
        arguments?.getBoolean(ConstantMember.IS_FROM_MY_ORDER) ?: false
    }

    /**
     * Throws IllegalArgumentException on first access if the arguments or the parcel are missing.
     * On API 33 and up the typed getParcelable overload is used, below that the untyped one.
     */
    private val recipientMessage: RecipientMessageResponse by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getParcelable(ConstantMember.RECIPIENT_MESSAGE, RecipientMessageResponse::class.java)
            else
                args.getParcelable<RecipientMessageResponse>(ConstantMember.RECIPIENT_MESSAGE)
        } ?: throw IllegalArgumentException()
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val downloadManager: DownloadManager by lazy {
        requireContext().getSystemService(DownloadManager::class.java) as DownloadManager
    }

    /**
     * Only its loading LiveData is read here, to drive the progress indicator.
     */
    private val recipientMessageViewModel: RecipientMessageViewModel by viewModel()

    /**
     * The receiver for the share download in flight; null when no share is waiting for its file.
     */
    private var shareDownloadReceiver: BroadcastReceiver? = null

    // Common view access for both layout variants
    private val sharedBinding: RecipientMessageBottomSheetSharedBinding
        get() = when (val binding = binding.getValue(this)) {
            is RecipientMessagePopupLayoutBinding -> {
                // A new wrapper is built on every access, so callers see whichever binding the
                // delegate currently returns.
                RecipientMessageBottomSheetBinding(binding)
            }

            is RecipientMessageSharePopupLayoutBinding -> {
                RecipientMessageShareBottomSheetBinding(binding)
            }

            else -> {
                // Reached only if the delegate yields a binding that is neither layout type.
                throw IllegalStateException()
            }
        }

    /**
     * Inflates the layout matching the binding function chosen above, since both read the same
     * cached flag.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            if (isMediaShareEnabled) R.layout.recipient_message_share_popup_layout
            else R.layout.recipient_message_popup_layout,
            container, false
        )

    /**
     * Expanded with skipCollapsed and no dragging, so the user can't swipe the sheet to a
     * collapsed or hidden state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.run {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isDraggable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records a view event each time the view is created; the tracker flag is passed through.
        AnalyticsManager.Segment.tackRecipientMessageViwed(
            context = requireContext(),
            analyticsUserSettings = requireContext().requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
            )
        )

        // First access of recipientMessage, so missing arguments fail here.
        setUI(recipientMessage)

        sharedBinding.messageImage.setOnClickListener {
            // Acts only when both mediaType and mediaUrl are non-null; any type other than the
            // image value opens the video dialog.
            recipientMessage.mediaType?.let { mediaType ->
                recipientMessage.mediaUrl?.let { mediaUrl ->
                    if (mediaType != MediaType.IMAGE.value)
                        openVideoViewDialog(mediaUrl)
                    else
                        openImageView(mediaUrl)
                }
            }
        }

        sharedBinding.closeButton.setOnClickListener {
            dismiss()
        }

        // Share and download views exist only in the share layout.
        if (isMediaShareEnabled) {
            setupMediaShare()
        }
    }

    private fun setupMediaShare() {
        // The cast holds because this runs only with the flag on, which selected the share
        // binding.
        val shareBinding = binding.getValue(this) as RecipientMessageSharePopupLayoutBinding
        // The host activity must be a CoreVC. The progress is attached to the dialog's decor view
        // because the sheet has its own window above the activity.
        observe(recipientMessageViewModel.loadingLiveData) { isLoading ->
            if (isLoading) (requireActivity() as CoreVC).showProgress(
                requireDialog().window!!.decorView
            )
            else
                (requireActivity() as CoreVC).hideProgress()
        }
        shareBinding.socialShareContainer.setOnClickListener {
            AnalyticsManager.Segment.trackRecipientMediaShareClicked(
                context = requireContext(),
                analyticsUserSettings = requireContext().requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                )
            )
            shareRecipientMedia()
        }
        shareBinding.downloadContainer.setOnClickListener {
            AnalyticsManager.Segment.trackRecipientMediaDownloadClicked(
                context = requireContext(),
                analyticsUserSettings = requireContext().requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                )
            )
            // Storage permission is only required before Android Q
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                (requireActivity() as CoreVC).corePermissionManager.request(
                    Permission.Storage
                ).checkPermission { isGranted ->
                    if (isGranted) {
                        // A denied permission ends the flow without any message.
                        downloadMessageFile()
                    }
                }
            else
                downloadMessageFile()
        }
    }

    /**
     * Does nothing when mediaUrl is null; below Android Q the storage permission must be granted
     * before the share download starts.
     */
    private fun shareRecipientMedia() {
        recipientMessage.mediaUrl?.let { mediaUrl ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                (requireActivity() as CoreVC).corePermissionManager.request(
                    Permission.Storage
                ).checkPermission { isGranted ->
                    if (isGranted) {
                        submitUrlForShare(mediaUrl)
                    }
                }
            else
                submitUrlForShare(mediaUrl)
        }
    }

    /**
     * The URI goes in both EXTRA_STREAM and ClipData, with a read grant, so the chosen app can
     * open the FileProvider file. The chooser reports the picked target to
     * ShareTargetBroadcastReceiver through the IntentSender; FLAG_MUTABLE lets the system add that
     * result to the intent.
     */
    private fun shareMedia(mediaType: String, path: Uri) {
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            requireContext(),
            505,
            Intent(context, ShareTargetBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )

        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = mediaType
            putExtra(Intent.EXTRA_STREAM, path)
            // ClipData with an empty label, used only to carry the URI grant.
            clipData = ClipData.newRawUri("", path)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(
            Intent.createChooser(
                sendIntent,
                null,
                pendingIntent.intentSender
            )
        )
    }

    private fun submitUrlForShare(url: String) {
        val externalDirectory = requireContext().getExternalFilesDir(null)
        val uri = url.toUri()
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val file = File(externalDirectory, "${uri.lastPathSegment}")
        val request = DownloadManager.Request(uri)
        request.setDestinationUri(file.toUri())
        // Hidden from the Downloads UI because the file is only an intermediate for sharing.
        request.setVisibleInDownloadsUi(false)
        // The share intent is started once the download completes successfully.
        val downloadId = downloadManager.enqueue(request)
        // Unregisters any earlier share receiver so only the latest share opens a chooser; the
        // earlier download keeps running, but its completion is ignored.
        shareDownloadReceiver?.let { requireContext().unregisterReceiver(it) }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // ACTION_DOWNLOAD_COMPLETE fires for every download, including those from
                // downloadMessageFile, so other ids are skipped.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
                // Unregisters before checking the status, so a failed download also ends the wait.
                requireContext().unregisterReceiver(this)
                shareDownloadReceiver = null
                // The cursor is closed by use; an empty cursor or any status other than successful
                // counts as not done, and nothing is shared.
                val isDone = downloadManager.query(
                    DownloadManager.Query().setFilterById(downloadId)
                ).use { c ->
                    c.moveToFirst() && c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) ==
                        DownloadManager.STATUS_SUCCESSFUL
                }
                if (!isDone) return
                shareMedia(
                    mimeType ?: "*/*",
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.q8.flowers.app.fileprovider",
                        file
                    )
                )
            }
        }
        // Stored before registering so that onDestroyView or the next share can unregister it.
        shareDownloadReceiver = receiver
        ContextCompat.registerReceiver(
            requireContext(),
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Unregisters a share receiver that is still waiting so it doesn't outlive the view; super is
     * called last.
     */
    override fun onDestroyView() {
        shareDownloadReceiver?.let { requireContext().unregisterReceiver(it) }
        shareDownloadReceiver = null
        super.onDestroyView()
    }

    /**
     * Saves to public Downloads under the URL's last path segment, with a completion notification
     * and media scanning; no receiver follows this download, so the notification is the only
     * feedback.
     */
    fun downloadMessageFile() {
        downloadManager.enqueue(
            DownloadManager.Request(
                recipientMessage.mediaUrl?.toUri()
            ).setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            ).setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                recipientMessage.mediaUrl?.toUri()?.lastPathSegment.toString()
            ).also { it.allowScanningByMediaScanner() }
        )
    }

    /**
     * Cancelable by back or an outside tap, and cancelling dismisses the dialog; the URL must be
     * set before show.
     */
    private fun openImageView(mediaUrl: String) {
        val imgWindow = ImageViewDialog(requireContext())
        imgWindow.setCancelable(true)
        imgWindow.setCanceledOnTouchOutside(true)
        imgWindow.setOnCancelListener { imgWindow.dismiss() }
        imgWindow.url = mediaUrl
        imgWindow.show()
    }

    /**
     * Same setup as openImageView, but for the video dialog.
     */
    private fun openVideoViewDialog(link: String) {
        val vidWindow = VideoViewDialog(requireContext())
        vidWindow.setCancelable(true)
        vidWindow.setCanceledOnTouchOutside(true)
        vidWindow.setOnCancelListener { vidWindow.dismiss() }
        vidWindow.url = link
        vidWindow.show()
    }

    /**
     * The title is formatted with the recipient name; the message view is made visible only when a
     * message exists, and otherwise keeps its layout default.
     */
    private fun setUI(recipientMessageResponse: RecipientMessageResponse) {
        sharedBinding.messageTitleText.text =
            resources.getString(R.string.loves_the_gift, recipientMessageResponse.recipientName)

        recipientMessageResponse.message?.let {
            sharedBinding.messageContentText.visibility = VISIBLE
            sharedBinding.messageContentText.text = it
        }

        // A null or unrecognised media type hides the media area and, in the share layout, the
        // share buttons. The image and video branches both load mediaUrl as a picture and differ
        // only in the play button.
        if (recipientMessageResponse.mediaType == null) {
            sharedBinding.mediaTypeLayout.visibility = GONE
            if (isMediaShareEnabled) {
                (binding.getValue(this) as RecipientMessageSharePopupLayoutBinding)
                    .shareContainer.visibility = GONE
            }
        } else {
            when (recipientMessageResponse.mediaType) {
                MediaType.IMAGE.value -> {
                    setImage(recipientMessageResponse.mediaUrl)
                    sharedBinding.playBtn.visibility = GONE
                }

                MediaType.VIDEO.value -> {
                    setImage(recipientMessageResponse.mediaUrl)
                    sharedBinding.playBtn.visibility = VISIBLE
                }

                else -> {
                    sharedBinding.mediaTypeLayout.visibility = GONE
                    if (isMediaShareEnabled) {
                        (binding.getValue(this) as RecipientMessageSharePopupLayoutBinding)
                            .shareContainer.visibility = GONE
                    }
                }
            }
        }

        // The disclaimer is hidden when opened with IS_FROM_MY_ORDER true, and shown otherwise.
        if(isFromMyOrder) sharedBinding.disclaimerText.visibility = GONE
        else sharedBinding.disclaimerText.visibility = VISIBLE
    }

    /**
     * Loads the URL into messageImage with a center crop and the banner placeholder.
     */
    private fun setImage(url: String?) {
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            requireContext(), ImageUtility.getBannerImagePlaceholder(), url, sharedBinding.messageImage
        )
    }

    /**
     * Also passed to BottomSheetDialog in onCreateDialog, so the dialog uses this style.
     */
    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogStyle
}
