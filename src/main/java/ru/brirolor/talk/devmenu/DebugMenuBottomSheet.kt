/*
 * Shows a developer menu as a bottom sheet: a scrollable column of titled sections whose items
 * show a value and may run an action on tap. Each render rebuilds every section from the current
 * state: the push token, the values stored in DevSettings, and the optional DevMenuHost activity.
 * That state changes in three ways: the token loads asynchronously, a toggle flips, or a dialog
 * choice is made. After each change the code calls renderSections again, which clears and rebuilds
 * the views. Actions that need the activity go through DevMenuHost, so the WebView, Navigation and
 * network sections appear only when the host activity implements it.
 */
package ru.brirolor.talk.devmenu

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.brirolor.talk.R
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.core.utils.buildAppInfo
import ru.brirolor.talk.core.utils.copyToClipboard
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.notification.NotifyServiceGateway
import timber.log.Timber
import java.util.concurrent.CancellationException

class DebugMenuBottomSheet : BottomSheetDialogFragment() {

    /**
     * Секция меню. Добавляется в [buildSections] и появляется автоматически.
     */
    data class Section(
        val title: String,
        val items: List<Item>,
    )

    /**
     * A row in a section; an item whose onTap is null is drawn as plain, non-clickable text.
     */
    data class Item(
        val title: String,
        val subtitle: String? = null,
        val onTap: (() -> Unit)? = null,
    )

    /**
     * Holds the token text and its gateway once loaded; stays null until loadPushToken finishes
     * with a non-null token.
     */
    private var pushToken: Pair<String, NotifyServiceGateway>? = null
    /**
     * Read by pushSection only while pushToken is null; a null here means the request is still
     * running.
     */
    private var pushTokenError: String? = null

    /**
     * Scoped to the hosting activity, so it outlives this sheet and can still be called after
     * dismiss().
     */
    private val viewModel: DevViewModel by activityViewModels { DevViewModel.Factory() }
    /**
     * The view that renderSections fills; null before onCreateView and after onDestroyView, which
     * turns renderSections into a no-op.
     */
    private var sectionsContainer: LinearLayout? = null

    /**
     * Null when the activity does not implement DevMenuHost; buildSections then omits the sections
     * that need it.
     */
    private val host: DevMenuHost? get() = activity as? DevMenuHost

    /**
     * Created on first access, so it needs the fragment to be attached at that moment.
     */
    private val devSettings by lazy { DevSettings(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wraps the column so that long section lists scroll inside the sheet.
        val scrollView = NestedScrollView(requireContext())
        scrollView.setBackgroundColor(backgroundColor)

        val column = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Adds 8dp of space above the first section title and 16dp below the last item.
            setPadding(0, (8 * density).toInt(), 0, (16 * density).toInt())
        }
        sectionsContainer = column

        // The first render happens before the token request starts, so the push item shows its
        // loading placeholder.
        renderSections()

        scrollView.addView(column)
        return scrollView
    }

    override fun onDestroyView() {
        // Drops the reference so that a late render cannot touch views that have been destroyed.
        sectionsContainer = null
        super.onDestroyView()
    }

    override fun getTheme() = R.style.DebugMenuBottomSheetTheme

    override fun onStart() {
        super.onStart()
        // Сразу разворачиваем шторку и пропускаем свёрнутое состояние
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Skipping the collapsed state means a drag down dismisses the sheet instead of
            // stopping halfway.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched here rather than in onCreate because the coroutine is bound to
        // viewLifecycleOwner and is cancelled when the view is destroyed.
        loadPushToken()
    }

    private fun loadPushToken() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The block returns true only if getToken completes within 5 seconds; on timeout
                // the result is null, which becomes false.
                val isTokenRequestFinished = withTimeoutOrNull(PUSH_TOKEN_TIMEOUT_MS) {
                    // Drops a result whose token is null, so pushToken holds a pair only when
                    // there is real token text.
                    pushToken = ServicesScope.scope.tokenRepository.getToken()?.let { (token, gateway) -> token?.let { it to gateway } }
                    true
                } ?: false
                // The timeout is checked first; for example, a request that finished but returned
                // no token gives "Токен не получен", while a timeout gives "Не дождались токена".
                pushTokenError = when {
                    !isTokenRequestFinished -> "Не дождались токена"
                    pushToken == null -> "Токен не получен"
                    else -> null
                }
            } catch (e: CancellationException) {
                // Отмена scope (например, закрытие шторки) — прерываем, а не показываем ошибку
                throw e
            } catch (e: Exception) {
                // Any other failure is logged and shown in the push item; when the exception has
                // no message, its class name is used instead.
                Timber.e(e, "DebugMenu: не смогли получить пуш-токен")
                pushTokenError = "Ошибка: ${e.message ?: e::class.simpleName}"
            }
            // Runs on success, on timeout and after a caught error, replacing the placeholder with
            // the token or with the error text.
            renderSections()
        }
    }

    /**
     * Секции меню. Чтобы добавить пункт или подраздел — допиши новый блок в список
     * (или новую функцию-секцию по образцу [navigationSection]); рендер подхватит.
     * Пункты, которым нужна реальная активити/фрагмент, остаются делегатами на хосте.
     */
    private fun buildSections(): List<Section> = buildList {
        // The order of the add calls is the order the sections appear on screen.
        add(storybookSection())
        add(resetMessengerCacheSection())
        // The three sections in this block exist only when the activity implements DevMenuHost.
        host?.let { host ->
            add(webViewSection(host))
            add(navigationSection())
            add(networkSection(host))
        }
        add(pushSection())
        add(conferenceFeedbackSection())
    }

    /**
     * Переключатели формы обратной связи по конференции, хранятся в [DevSettings].
     */
    private fun conferenceFeedbackSection() = Section(
        title = "Оценка качества конференции",
        items = listOf(
            Item(
                title = "Форма после каждой конференции",
                subtitle = "${
                    formatToggleState(
                        devSettings.feedbackFormForcedEveryConference
                    )
                } — игнорирует интервал и фиче-флаг",
                onTap = {
                    devSettings.feedbackFormForcedEveryConference =
                        !devSettings.feedbackFormForcedEveryConference
                    renderSections()
                }
            ),
            Item(
                title = "Предлагать стор без ограничения частоты",
                subtitle = "${
                    formatToggleState(
                        devSettings.feedbackStorePromptThrottleIgnored
                    )
                } — игнорирует лимит «раз в 90 дней» после 5 звёзд",
                onTap = {
                    devSettings.feedbackStorePromptThrottleIgnored =
                        !devSettings.feedbackStorePromptThrottleIgnored
                    renderSections()
                }
            ),
        ),
    )

    /**
     * Навигация: дев-переключение дефолтного URL веба.
     */
    private fun navigationSection() = Section(
        title = "Navigation",
        items = listOf(
            Item(
                title = "Default App URL",
                subtitle = talkPreferences.defaultAppUrl.takeUnless { it.isBlank() }
                    ?: "https://app.conference.example — адрес сборки",
                onTap = ::showChangeDefaultAppUrlDialog,
            ),
        ),
    )

    /**
     * Сеть: выбор режима имитации связи и перезагрузка страницы вебвью.
     */
    private fun networkSection(host: DevMenuHost) = Section(
        title = "Сеть",
        items = listOf(
            Item(
                title = "Имитация связи",
                subtitle = "${
                    formatNetworkSimulation(devSettings.networkSimulation)
                } — сохраняется между запусками, реальная сеть не трогается",
                onTap = ::showNetworkSimulationDialog,
            ),
            Item(
                title = "Перезагрузить страницу",
                subtitle = "Повторная загрузка текущего адреса вебвью",
                onTap = {
                    host.reloadWebView()
                    dismiss()
                },
            ),
        ),
    )

    /**
     * The dialog preselects the mode stored in devSettings, and the tapped mode is passed to the
     * host.
     */
    private fun showNetworkSimulationDialog() {
        val options = NetworkSimulation.entries
        AlertDialog.Builder(requireContext())
            .setTitle("Имитация связи")
            .setSingleChoiceItems(
                options.map { formatNetworkSimulation(it) }.toTypedArray(),
                options.indexOf(devSettings.networkSimulation),
            ) { dialog, which ->
                host?.networkSimulation = options[which]
                // The list dialog is closed before the re-render so that the Network section
                // subtitle shows the new mode.
                dialog.dismiss()
                renderSections()
            }
            .setNegativeButton("Отмена", null)
            .show()
    }

    /**
     * The when expression covers all three modes, so a new NetworkSimulation value will not
     * compile until it gets a label here.
     */
    private fun formatNetworkSimulation(mode: NetworkSimulation): String = when (mode) {
        NetworkSimulation.OFF -> "Выключена"
        NetworkSimulation.NO_NETWORK -> "Нет сети"
        NetworkSimulation.SERVER_ERROR -> "Сервер отвечает 503"
    }

    /** Меняет дефолтный URL через хост и закрывает меню. */
    private fun changeDefaultAppUrl(url: String) {
        // Without a host this call returns and leaves the menu open.
        val host = host ?: return
        host.changeDefaultAppUrl(url)
        dismiss()
    }

    /**
     * The item closes the sheet first and then asks the activity-scoped view model to clear the
     * messenger session and database.
     */
    private fun resetMessengerCacheSection() = Section(
        title = "Мессенджер",
        items = listOf(
            Item(
                title = "Сбросить кэш",
                subtitle = "Очищает сессию и БД Мессенджера",
                onTap = {
                    dismiss()
                    viewModel.resetMessengerCache()
                }
            )
        )
    )

    /** Открывает встроенный Storybook с UI-компонентами конференции. */
    private fun storybookSection() = Section(
        title = "Storybook",
        items = listOf(
            Item(
                title = "Открыть Storybook",
                subtitle = "UI-компоненты конференции talk-ui-kit",
                onTap = {
                    startActivity(Intent(requireContext(), StorybookActivity::class.java))
                    dismiss()
                }
            )
        )
    )

    /**
     * The URL and user agent are read once per render; when either is null, its item shows an
     * explanation and has no tap action.
     */
    private fun webViewSection(host: DevMenuHost): Section {
        val webViewUrl = host.getWebViewUrl()
        val webViewUserAgent = host.webViewUserAgent
        return Section(
            title = "WebView",
            items = listOf(
                Item(
                    title = "Current URL",
                    subtitle = webViewUrl ?: "Страница ещё не загружена",
                    onTap = webViewUrl?.let { url -> { copyToClipboard("Current URL", url) } },
                ),
                Item(
                    title = "User Agent",
                    subtitle = webViewUserAgent ?: "Не смогли получить User Agent",
                    onTap = webViewUserAgent?.let { ua -> { copyToClipboard("User Agent", ua) } },
                ),
                Item(
                    title = "App Info",
                    subtitle = "Сборка, устройство и WebView — та же сводка, что уходит в поддержку",
                    onTap = { copyToClipboard("App Info", appInfo) },
                ),
            ),
        )
    }

    /**
     * When pushToken is null, the item shows pushTokenError, or the loading text if there is no
     * error yet, and it cannot be tapped.
     */
    private fun pushSection(): Section {
        val tokenItem = pushToken?.let { (token, gateway) ->
            Item(
                title = "Push token (${gateway.value})",
                subtitle = token,
                onTap = { copyToClipboard("Push token", token) },
            )
        } ?: Item(
            title = "Push token",
            subtitle = pushTokenError ?: "Получаем…",
        )

        // Read again on every render, together with the device identifier; both can be copied.
        val uuid = sentryManager.getSentryUserId()

        // The token item is always first, followed by UUID and Device Id.
        return Section(
            title = "Push",
            items = listOf(
                tokenItem,
                Item(
                    title = "UUID",
                    subtitle = uuid,
                    onTap = { copyToClipboard("UUID", uuid) },
                ),
                Item(
                    title = "Device Id",
                    subtitle = Build.DEVICE,
                    onTap = { copyToClipboard("Device Id", Build.DEVICE) },
                ),
            ),
        )
    }

    /** Перестраивает вертикальный список секций + пунктов внутри них. */
    private fun renderSections() {
        // Exits when the view is gone, for example when a token request finishes after the sheet
        // was closed.
        val container = sectionsContainer ?: return
        // Everything is rebuilt from scratch, so toggled values and newly loaded data replace the
        // old views instead of being appended below them.
        container.removeAllViews()
        for (section in buildSections()) {
            container.addView(createSectionTitle(section.title))
            // The item's index decides the corner rounding: only the first and last rows of a
            // section get rounded corners.
            section.items.forEachIndexed { index, item ->
                container.addView(
                    createItemView(
                        item = item,
                        isFirstInSection = index == 0,
                        isLastInSection = index == section.items.lastIndex,
                    ),
                    createItemLayoutParams(),
                )
            }
        }
    }

    /**
     * Clickable and focusable are set only when onTap exists, so rows without an action give no
     * touch feedback.
     */
    private fun createItemView(item: Item, isFirstInSection: Boolean, isLastInSection: Boolean): LinearLayout =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(paddingH, paddingV, paddingH, paddingV)
            background = createItemBackground(isFirstInSection, isLastInSection)
            isClickable = item.onTap != null
            isFocusable = item.onTap != null
            item.onTap?.let { onTap -> setOnClickListener { onTap() } }

            addView(TextView(requireContext()).apply {
                text = item.title
                setTextColor(Color.WHITE)
                textSize = 16f
            })

            item.subtitle?.let {
                addView(TextView(requireContext()).apply {
                    text = it
                    setTextColor(secondaryTextColor)
                    textSize = 13f
                })
            }
        }

    /**
     * Section titles are drawn in upper case and bold, in the secondary colour, with 16dp of space
     * above and 8dp below.
     */
    private fun createSectionTitle(title: String): TextView =
        TextView(requireContext()).apply {
            text = title.uppercase()
            setTextColor(secondaryTextColor)
            textSize = 12f
            typeface = Typeface.DEFAULT_BOLD
            setPadding(
                paddingH,
                (16 * density).toInt(),
                paddingH,
                (8 * density).toInt()
            )
        }

    /**
     * The 1dp bottom margin leaves a thin gap between rows of the same section; at density 3 that
     * is 3px.
     */
    private fun createItemLayoutParams(): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(paddingH, 0, paddingH, (1 * density).toInt())
        }

    /**
     * GradientDrawable reads cornerRadii as x/y pairs for the top-left, top-right, bottom-right
     * and bottom-left corners. For a section with one item, both flags are true and all four
     * corners get 10dp (27.5px at density 2.75). A middle row gets all zeros.
     */
    private fun createItemBackground(isFirstInSection: Boolean, isLastInSection: Boolean): GradientDrawable {
        val topRadius = if (isFirstInSection) (ITEM_CORNER_RADIUS_DP * density) else 0f
        val bottomRadius = if (isLastInSection) (ITEM_CORNER_RADIUS_DP * density) else 0f
        val radii = floatArrayOf(
            topRadius, topRadius,
            topRadius, topRadius,
            bottomRadius, bottomRadius,
            bottomRadius, bottomRadius,
        )
        // A new drawable is built for each row because the corner shape differs by position.
        return GradientDrawable().apply {
            setColor(itemBackgroundColor)
            cornerRadii = radii
        }
    }

    /** Информация приложения для копирования: сборка, устройство и версия WebView. */
    private val appInfo: String
        get() = buildAppInfo(requireContext(), sentryManager, talkPreferences)

    /** Открывает диалог смены дефолтного URL веба с подсказкой дефолта. */
    private fun showChangeDefaultAppUrlDialog() {
        // The field is prefilled with the stored value, which can be blank.
        val current = talkPreferences.defaultAppUrl
        val input = EditText(requireContext()).apply {
            hint = "https://app.conference.example"
            setText(current)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            setPadding(paddingH, paddingV, paddingH, paddingV)
        }

        AlertDialog.Builder(requireContext())
            .setTitle("Сменить Default App URL")
            .setMessage("Сейчас: ${current.takeUnless { it.isBlank() } ?: "https://app.conference.example"}")
            .setView(input)
            .setPositiveButton("Сменить на значение из поля") { _, _ ->
                val url = input.text.toString().trim()
                // An empty or whitespace-only field is ignored: the dialog closes and nothing
                // changes.
                if (url.isNotEmpty()) changeDefaultAppUrl(url)
            }
            .setNeutralButton("Вернуть адрес сборки") { _, _ ->
                changeDefaultAppUrl("")
            }
            .setNegativeButton("Отмена", null)
            .show()
    }

    /**
     * Each copy shows a short toast that names the value that was copied.
     */
    private fun copyToClipboard(label: String, value: String) {
        requireContext().copyToClipboard(label, value)
        Toast.makeText(requireContext(), "Скопировано: $label", Toast.LENGTH_SHORT).show()
    }

    /**
     * Like the colour getters below, this resolves the colour on every access and needs an
     * attached context.
     */
    private val backgroundColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.debugMenuBackground)

    private val itemBackgroundColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.debugMenuItemBackground)

    private val secondaryTextColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.debugMenuSecondaryText)

    /**
     * Looked up through CoreScope on every access instead of being cached in a field.
     */
    private val sentryManager
        get() = CoreScope.scope.sentryManager

    private val talkPreferences
        get() = CoreScope.scope.talkPreferences

    /**
     * Every dp-based size in this class multiplies by this value and truncates to whole pixels.
     */
    private val density: Float
        get() = resources.displayMetrics.density

    /**
     * Horizontal padding and side margins of 16dp; at density 2.75 that gives 44px.
     */
    private val paddingH: Int
        get() = (16 * density).toInt()

    /**
     * Vertical padding of 12dp inside each row and inside the URL input field.
     */
    private val paddingV: Int
        get() = (12 * density).toInt()

    private fun formatToggleState(isEnabled: Boolean): String =
        if (isEnabled) "Включено" else "Выключено"

    companion object {
        const val TAG = "DebugMenuBottomSheet"

        /** Радиус скругления крайних пунктов группы. */
        private const val ITEM_CORNER_RADIUS_DP = 10f

        /** Сколько ждём первый пуш-токен, прежде чем показать заглушку. */
        private const val PUSH_TOKEN_TIMEOUT_MS = 5_000L
    }
}
