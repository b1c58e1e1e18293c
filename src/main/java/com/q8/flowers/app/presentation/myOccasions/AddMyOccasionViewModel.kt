/*
 * Holds the state of the sheet for adding an occasion reminder: the chosen date, the list of
 * occasion types with one marked as selected, a name-validation flag and a one-shot dismiss event.
 * The selected type id lives only in the SavedStateHandle, so writing it there also updates,
 * through getStateFlow, the combined list the UI shows. The types load once at construction.
 * createOccasionReminder then reads the saved id and the current date, validates them and sends
 * the dismiss event only after a successful create.
 */
package com.q8.flowers.app.presentation.myOccasions

import androidx.lifecycle.SavedStateHandle
import com.q8.flowers.app.domain.usecases.calendar.CalendarUseCase
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.myOccasions.model.OccasionTypeItemModel
import com.q8.flowers.app.presentation.myOccasions.model.toAddMyOccasionBottomSheetItemModel
import com.q8.flowers.app.util.UseCaseResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddMyOccasionViewModel(
    private val calendarUseCase: CalendarUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts from the parsed "DELIVERY_DATE" argument, or from the current time when that argument
     * is missing or cannot be parsed.
     */
    val selectedDateFlow: StateFlow<Date> = MutableStateFlow(tryParseOrderDate())
    private val selectedOccasionType = savedStateHandle.getStateFlow<Int?>(SELECTED_OCCASION_TYPE_KEY, null)
    private val occasionTypes = MutableStateFlow<List<OccasionTypeItemModel>>(emptyList())
    /**
     * Marks only the item whose id equals the saved id: an id of 3 over types 1, 3 and 5 copies
     * just the middle item with isSelected true, and a null id leaves every item as it is. The
     * list is rebuilt when either the selection or the loaded list changes.
     */
    val occasionTypesUiFlow: StateFlow<List<OccasionTypeItemModel>> = combine(
        selectedOccasionType,
        occasionTypes
    ) { selectedId, types ->
        types.map { item ->
            if (selectedId != null && item.id == selectedId)
                item.copy(isSelected = true)
            else
                item
        }
    }.stateIn(emptyList())

    /**
     * Buffered, so a dismiss sent while nothing is collecting waits for the next collector;
     * receiveAsFlow gives each event to a single collector.
     */
    private val dismissEventChannel = Channel<Unit>(Channel.BUFFERED)
    val dismissEventFlow: Flow<Unit>
        get() = dismissEventChannel.receiveAsFlow()

    val nameValidationIsErrorFlow: StateFlow<Boolean> = MutableStateFlow(false)

    val selectedDate: Date
        get() = selectedDateFlow.value

    init {
        launch {
            val result = calendarUseCase.getOccasionTypes()
            if (result is UseCaseResult.Success) {
                val typesList = result.data
                // A restored selection is kept when it matches a loaded type; otherwise the
                // selection resets to the first type, or null for an empty list. On failure
                // the list stays empty.
                val restoredId = savedStateHandle.get<Int?>(SELECTED_OCCASION_TYPE_KEY)
                // A restored id of 7 with loaded ids 2 and 4 becomes 2. The id is written before
                // the list, so the list's first emission already carries the selection.
                if (typesList.none { it.id == restoredId }) {
                    savedStateHandle[SELECTED_OCCASION_TYPE_KEY] = typesList.firstOrNull()?.id
                }
                occasionTypes.value = typesList.map { it.toAddMyOccasionBottomSheetItemModel() }
            }
        }
    }

    fun onDateSelected(millis: Long) {
        selectedDateFlow.setNewValue(Date(millis))
    }

    fun onOccasionTypeSelected(id: Int) {
        savedStateHandle[SELECTED_OCCASION_TYPE_KEY] = id
    }

    fun createOccasionReminder(name: String, isYearly: Boolean) {
        val selectedOccasionTypeId = savedStateHandle.get<Int?>(SELECTED_OCCASION_TYPE_KEY)
        // A blank name, such as one of only spaces, and a missing type both raise the same error
        // flag.
        if (name.isBlank() || selectedOccasionTypeId == null) {
            nameValidationIsErrorFlow.setNewValue(true)
        } else {
            nameValidationIsErrorFlow.setNewValue(false)

            launch(loadingLiveData = loadingLiveData) {
                val result = calendarUseCase.createOccasionReminder(
                    typeId = selectedOccasionTypeId,
                    name = name.trim(),
                    isYearly = isYearly,
                    date = selectedDateFlow.value
                )
                // Sent only after the create call succeeds; on an error the sheet stays open.
                if (result is UseCaseResult.Success) dismissEventChannel.send(Unit)
            }
        }
    }

    private fun tryParseOrderDate(): Date {
        return try {
            savedStateHandle.get<String>("DELIVERY_DATE")?.let { date ->
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date)!!
            } ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }

    private companion object {
        const val SELECTED_OCCASION_TYPE_KEY = "SELECTED_OCCASION_TYPE"
    }
}
