/*
 * A Compose form that mirrors an AddBrandViewModel's state and sends edits and the submit action
 * back to it. The screen collects the view model's state, and each field shows one property of
 * that state and reports each keystroke to a matching change method. The button calls submit only
 * when a product name is present and no submission is running. The result banner appears whenever
 * the state holds feedback. Focus is shared through LocalFocusManager, so tapping the background
 * or finishing the email field closes the keyboard.
 */
package online.garvoto.app.ui.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import online.garvoto.app.R
import online.garvoto.app.ui.theme.FColor
import online.garvoto.app.ui.theme.FFonts

/**
 * Submission form for a new brand.
 *
 * Layout (top to bottom):
 *   1. Header — gold moderated-tag eyebrow, display title, body-text intro.
 *   2. Form fields — labeled text inputs (name, brand, category, description,
 *      contact email).
 *   3. CTA — full-width green button with an inline send icon;
 *      shows a spinner while submitting.
 *   4. Result banner — success or error card after submit.
 */
@Composable
fun AddBrandScreen(
    viewModel: AddBrandViewModel = hiltViewModel(),
) {
    // Every new state value recomposes the screen, so the fields, the button and the banner always
    // reflect the latest view-model state, not local copies.
    val state by viewModel.state.collectAsState()
    val focusManager = LocalFocusManager.current
    // One lambda is shared by the background click and kept beside the email field's Done action,
    // so both clear focus the same way.
    val dismissKeyboard = { focusManager.clearFocus() }

    // Tapping the background clears focus so no field keeps a cursor.
    val interactionSource = remember { MutableInteractionSource() }

    // The order of modifiers matters. The background comes before the padding, so the surface
    // colour fills the 20dp margin. The clickable also comes before the padding, so taps in that
    // margin dismiss the keyboard too. With indication set to null, those taps show no ripple.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FColor.surface)
            .verticalScroll(rememberScrollState())
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = dismissKeyboard,
            )
            .padding(20.dp),
    ) {
        // The header has no parameters, so it reads nothing from state and only the fields below
        // it change as the user types.
        Header()
        Spacer(Modifier.height(28.dp))

        // Form fields — each is wired to the view-model through a stable
        // callback reference (`remember(viewModel)`) so text-field recompositions
        // don't invalidate the onValueChange closure.
        FTextField(
            label = stringResource(R.string.field_product_name),
            value = state.productName,
            onValueChange = remember(viewModel) { viewModel::onProductNameChange },
            imeAction = ImeAction.Next,
        )
        FTextField(
            label = stringResource(R.string.field_brand),
            value = state.brandName,
            onValueChange = remember(viewModel) { viewModel::onBrandNameChange },
            imeAction = ImeAction.Next,
        )
        FTextField(
            label = stringResource(R.string.field_category),
            value = state.category,
            onValueChange = remember(viewModel) { viewModel::onCategoryChange },
            imeAction = ImeAction.Next,
        )
        // The description field allows several lines. It gets at least 3 lines from FTextField's
        // minLines and at least 90dp from this modifier, and the taller of the two applies.
        FTextField(
            label = stringResource(R.string.field_description),
            value = state.description,
            onValueChange = remember(viewModel) { viewModel::onDescriptionChange },
            modifier = Modifier.heightIn(min = 90.dp),
            singleLine = false,
            imeAction = ImeAction.Next,
        )
        // Only this field uses Done, with an explicit action that clears focus and hides the
        // keyboard. The other fields pass no onImeAction and fall back to the default Next
        // behaviour, which moves focus to the following field.
        FTextField(
            label = stringResource(R.string.field_email),
            value = state.email,
            onValueChange = remember(viewModel) { viewModel::onEmailChange },
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            onImeAction = { focusManager.clearFocus() },
        )

        Spacer(Modifier.height(32.dp))

        // Only the product name is required. A name of only spaces, such as "   ", still counts as
        // blank and keeps the button disabled. While a submission is running the button is also
        // disabled, so the UI cannot start a second submit.
        val canSubmit = state.productName.isNotBlank() && !state.isSubmitting

        // Primary action; the drop shadow is only drawn while it is enabled.
        val ctaShape = RoundedCornerShape(14.dp)
        // With contentPadding set to zero, the spinner or the label row is centred by the button
        // alone inside the fixed 56dp height.
        Button(
            onClick = { viewModel.submit() },
            enabled = canSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .then(
                    if (canSubmit) {
                        // The shadow uses the same rounded shape as the button, so its glow
                        // follows the 14dp corners and not a rectangle.
                        Modifier.shadow(
                            elevation = 10.dp,
                            shape = ctaShape,
                            ambientColor = FColor.palGreen.copy(alpha = 0.35f),
                            spotColor = FColor.palGreen.copy(alpha = 0.35f),
                        )
                    } else {
                        // An empty Modifier makes then() add nothing, so the disabled button keeps
                        // its size but has no shadow.
                        Modifier
                    },
                ),
            shape = ctaShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = FColor.palGreen,
                contentColor = Color.White,
                disabledContainerColor = FColor.palGreen.copy(alpha = 0.4f),
                disabledContentColor = Color.White,
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            // The spinner takes the label's place only while a submission runs. Because canSubmit
            // is false at that time, the button shows the 40% faded green container behind it.
            if (state.isSubmitting) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
            } else {
                // The icon has a null content description because the submit text beside it
                // already names the action.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.submit),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.Send,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }

        // If feedback is null, neither the spacer nor the card is drawn, so the layout goes
        // straight to the bottom spacer.
        state.feedback?.let {
            Spacer(Modifier.height(24.dp))
            FeedbackCard(it)
        }

        Spacer(Modifier.height(40.dp))
    }
}

/**
 * Static header made of a gold dot and tag, a display-font title and a muted intro paragraph, all
 * taken from string resources.
 */
@Composable
private fun Header() {
    Column {
        // Small gold eyebrow
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 6dp box clipped to a circle and filled gold draws the dot that sits before the tag
            // text.
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(FColor.heritageGold),
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.moderated_tag),
                color = FColor.heritageGold,
                fontSize = 10.sp,
                fontWeight = FontWeight.Black,
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.submit_brand),
            color = FColor.onSurface,
            fontSize = 26.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FFonts.display,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = stringResource(R.string.add_intro),
            color = FColor.onSurfaceMuted,
            fontSize = 13.sp,
            fontFamily = FFonts.body,
            lineHeight = 18.sp,
        )
    }
}

/**
 * A labeled outlined text field: letterspaced uppercase label above,
 * rounded input below, green cursor.
 */
@Composable
private fun FTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    onImeAction: (() -> Unit)? = null,
) {
    // Track focus so the border can respond with a brief color tween.
    val interactionSource = remember { MutableInteractionSource() }
    // Focus comes from the same interaction source that is passed to OutlinedTextField, so it
    // turns true exactly while this field holds input focus.
    val focused by interactionSource.collectIsFocusedAsState()
    // The focused and unfocused border colours are both set to this one animated value, so the
    // 180ms tween, and not the field's own state switch, drives the change. For example, gaining
    // focus fades the border from outline at 60% to green at 70%.
    val borderColor by animateColorAsState(
        targetValue = if (focused) FColor.palGreen.copy(alpha = 0.7f)
        else FColor.outline.copy(alpha = 0.6f),
        animationSpec = tween(durationMillis = 180),
    )
    val borderWidth by animateDpAsState(
        targetValue = if (focused) 1.5.dp else 1.dp,
        animationSpec = tween(durationMillis = 180),
    )

    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        // The label is uppercased in code, so the string resources can keep their normal casing.
        Text(
            text = label.uppercase(),
            color = FColor.onSurfaceMuted,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.6.sp,
            modifier = Modifier.padding(start = 2.dp, bottom = 6.dp),
        )
        // The caller's modifier is chained before fillMaxWidth, so limits such as the
        // description's minimum height apply to the input and not to the label column. On any IME
        // action, a supplied onImeAction replaces the default behaviour, because invoke returns
        // Unit and never reaches the elvis. When onImeAction is null, the safe call gives null and
        // defaultKeyboardAction(imeAction) runs, for example moving focus for Next.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            singleLine = singleLine,
            minLines = if (singleLine) 1 else 3,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction,
            ),
            keyboardActions = KeyboardActions(
                onAny = { onImeAction?.invoke() ?: defaultKeyboardAction(imeAction) },
            ),
            interactionSource = interactionSource,
            textStyle = TextStyle(
                color = FColor.onSurface,
                fontSize = 15.sp,
            ),
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = FColor.card,
                unfocusedContainerColor = FColor.card,
                focusedBorderColor = borderColor,
                unfocusedBorderColor = borderColor,
                cursorColor = FColor.palGreen,
            ),
        )
    }
}

/**
 * Banner that shows a submit result, with colours, icon and message all chosen from the feedback
 * value.
 */
@Composable
private fun FeedbackCard(feedback: AddBrandViewModel.Feedback) {
    // Only true gives the success colours and the verified icon; false takes the else branch with
    // the danger colours and a warning icon.
    val (bg, fg, icon) = when(feedback.isSuccess) {
        true -> Triple(
            FColor.successBg,
            FColor.successFg,
            Icons.Filled.Verified,
        )
        else -> Triple(
            FColor.dangerBg,
            FColor.dangerFg,
            Icons.Filled.Warning,
        )
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(bg)
            .padding(16.dp),
    ) {
        // The icon is decorative, with a null description, because the message text beside it
        // carries the meaning.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = fg,
            modifier = Modifier.size(20.dp),
        )
        Spacer(Modifier.width(12.dp))
        // The message is stored as a resource id and resolved here, so it follows the current
        // locale whenever the screen recomposes.
        Text(
            text = stringResource(feedback.messageRes),
            color = fg,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
