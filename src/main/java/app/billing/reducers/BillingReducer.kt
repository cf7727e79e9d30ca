/*
 * Reduces a state and a message to a StateResults value, with the constructor's mode choosing
 * which state and message types both arguments are cast to: 1 for the subscription screen, 2 for
 * the profile, 3 for the import form, any value other than 0 to 3 for themes, and 0 never returns.
 * Each branch copies the incoming state, changing only the fields a message touches. It wraps the
 * copy with StateResults.next, or with nextWithEffect or nextWithEffects when an effect must go
 * out as well. An argument of the wrong type fails its cast with ClassCastException, and a message
 * the branch does not handle throws NoWhenBranchMatchedException.
 */
package app.billing.reducers

import support.Casts
import update.StateResults
import billing.subscription.BillingMessage
import billing.subscription.SubscriptionScreenState
import billing.subscription.LoadingMessage
import subscription.PendingSubscription
import billing.subscription.SetSubscriptionPlan
import subscription.PlanListScreen
import billing.subscription.IdleState
import billing.subscription.FailedState
import billing.subscription.NoPlanMessage
import billing.subscription.SelectedItems
import billing.subscription.PlaylistMessage
import billing.subscription.RestoreMessage
import billing.subscription.DismissMessage
import billing.subscription.RefreshMessage
import billing.subscription.StartSubscription
import billing.subscription.ExitMessage
import billing.subscription.NavigateBackEffect
import profile.ProfileState
import profile.ProfileMessage
import profile.ProfileDataMessage
import profile.LoadProfileMessage
import profile.LoadProfileEffect
import profile.LogoutMessage
import profile.LogoutEffect
import profile.DismissDialogsMessage
import importer.DalveViaForm
import importer.ImportMessage
import importer.ImportClearErrorMessage
import importer.ImportSaveMessage
import importer.ImportEffect
import importer.ImportErrorMessage
import importer.ImportUrlMessage
import importer.FileInput
import importer.UrlInput
import importer.ImportTitleMessage
import importer.ImportDoneMessage
import importer.ImportDoneAction
import theme.ThemeState
import theme.ThemeMessage
import theme.ThemeSelectedMessage
import theme.ThemeLoadedMessage

/**
 * mode is read on every call, so one instance always handles a single state type and must only be
 * given states and messages of that type.
 */
class BillingReducer(val mode: Int) : (Any, Any) -> Any {

    override operator fun invoke(state: Any, message: Any): Any {
        return when (mode) {
            0 -> {
                // This branch has no usable state and always throws.
                Casts.verify(state)
                message as ReducerMessage
                throw NullPointerException()
            }

            1 -> {
                val s = state as SubscriptionScreenState
                val m = message as BillingMessage
                // Every message but ExitMessage yields a copied state through StateResults.next;
                // ExitMessage returns from invoke directly so it can attach an effect.
                StateResults.next(
                    when {
                        // Single-valued messages are told apart with ==, data-carrying ones with
                        // is.
                        m == LoadingMessage -> s.copy(
                            action = PendingSubscription,
                        )

                        // Only a plan list takes the new selection: its items are kept and just
                        // the selected id becomes m.productId. Idle and failed content stay as
                        // they are, so a selection that arrives before a list is dropped.
                        m is SetSubscriptionPlan -> {
                            val screen = when (val prev = s.contentState) {
                                is PlanListScreen -> PlanListScreen(m.productId, prev.items)
                                IdleState,
                                FailedState -> prev
                                else -> throw NoWhenBranchMatchedException()
                            }
                            s.copy(
                                contentState = screen,
                            )
                        }

                        // Finds the item whose product id equals the list's selected id and starts
                        // a subscription for its product. With no selected id the let yields null,
                        // which is not equal to true, so nothing matches. For example, selected
                        // "b" over items "a" and "b" picks b's product, while a selection of null
                        // or "c" sets action to null and so clears any earlier action.
                        m == NoPlanMessage -> {
                            val product = when (val prev = s.contentState) {
                                is PlanListScreen -> prev.items
                                    .find { plan ->
                                        val itemId = plan.product.productId
                                        prev.selectedItemId?.let { id ->
                                            itemId == id
                                        } == true
                                    }
                                    ?.product

                                IdleState,
                                FailedState -> null

                                else -> throw NoWhenBranchMatchedException()
                            }
                            s.copy(
                                action = product?.let(::StartSubscription),
                            )
                        }

                        // Replaces the content outright with a new list and selection, whatever
                        // the previous content was, idle and failed included.
                        m is PlaylistMessage -> s.copy(
                            contentState = PlanListScreen(m.selectedItemId, m.items),
                        )

                        // Only the content changes; the pending action is left as it is.
                        m == RestoreMessage -> s.copy(
                            contentState = FailedState,
                        )

                        m == DismissMessage -> s.copy(
                            action = null,
                        )

                        // Only the action changes; the content is left as it is.
                        m == RefreshMessage -> s.copy(
                            action = billing.subscription.ErrorStatus,
                        )

                        // The state goes back unchanged together with NavigateBackEffect.
                        m == ExitMessage -> return StateResults.nextWithEffect(s, NavigateBackEffect)
                        else -> throw NoWhenBranchMatchedException()
                    },
                )
            }

            2 -> {
                val s = state as ProfileState
                val m = message as ProfileMessage
                when {
                    // Stores the new content and ends processing. Playlists and subscriptions are
                    // replaced only when the message carries them, so a null details or
                    // selectedItems keeps the previous value.
                    m is ProfileDataMessage -> {
                        val updated = s.copy(
                            userData = m.content,
                            processing = false,
                        ).let { n -> m.details?.let { n.copy(playlists = it) } ?: n }
                            .let { n -> m.selectedItems?.let { n.copy(subscriptions = it) } ?: n }
                        StateResults.next(updated)
                    }

                    m == LoadProfileMessage -> {
                        // The state is unchanged; only LoadProfileEffect is emitted.
                        StateResults.nextWithEffect(s, LoadProfileEffect)
                    }

                    m == LogoutMessage -> {
                        // nextWithEffects takes the effects first and the state second, the
                        // reverse of nextWithEffect. processing stays true until a later
                        // ProfileDataMessage sets it back to false.
                        StateResults.nextWithEffects(
                            arrayOf(LogoutEffect),
                            s.copy(processing = true),
                        )
                    }

                    m == DismissDialogsMessage -> {
                        StateResults.next(s.copy(isShowingDialogs = false))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                val s = state as DalveViaForm
                val m = message as ImportMessage
                // Every message except ImportSaveMessage builds the next form here, and the result
                // is wrapped once after the when.
                val next = when {
                    m == ImportClearErrorMessage -> {
                        // Clears only the error; processing keeps its value.
                        s.copy(error = null)
                    }

                    m == ImportSaveMessage -> {
                        // Sign-out returns early. The effect carries the title and source from
                        // before this message, and only processing changes.
                        return StateResults.nextWithEffect(
                            s.copy(processing = true),
                            ImportEffect(s.playlistName, s.accountState),
                        )
                    }

                    // Ends processing and stores the message's text as the error.
                    m is ImportErrorMessage -> {
                        s.copy(
                            processing = false,
                            error = m.message,
                        )
                    }

                    m is ImportUrlMessage -> {
                        // Only a URL source takes the new url, and a file source is kept as it is.
                        // Either way processing and error are still reset in the copy below.
                        val urlState = when (val prev = s.accountState) {
                            is FileInput -> prev

                            is UrlInput -> prev.copy(url = m.url)

                            else -> throw NoWhenBranchMatchedException()
                        }
                        s.copy(
                            accountState = urlState,
                            processing = false,
                            error = null,
                        )
                    }

                    m is ImportTitleMessage -> {
                        // Editing the title also ends processing and clears the error.
                        s.copy(
                            playlistName = m.title,
                            processing = false,
                            error = null,
                        )
                    }

                    m == ImportDoneMessage -> {
                        // Sets the action only; every other field is untouched.
                        s.copy(action = ImportDoneAction)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                StateResults.next(next)
            }

            else -> {
                // Any mode other than 0 to 3, negative values included, lands here.
                val s = state as ThemeState
                val next = when (val m = message as ThemeMessage) {
                    is ThemeSelectedMessage -> {
                        // Only the selection changes; the theme list stays.
                        s.copy(selectedTheme = m.theme)
                    }

                    is ThemeLoadedMessage -> {
                        // Both the list and the selection come from the message, so a load
                        // overrides any selection made before it.
                        s.copy(themes = m.themes, selectedTheme = m.selectedTheme)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                StateResults.next(next)
            }
        }
    }
}
