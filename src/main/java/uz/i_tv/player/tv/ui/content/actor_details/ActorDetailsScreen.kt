/*
 * Shows one person's details on a TV screen: a photo, a name and up to four paged rows of movies,
 * one row for each role the person holds. The person id comes from the launching intent and is
 * handed to ActorDetailsVM. The observed person info decides which rows appear. Each shown row
 * gets its adapter, a collector that feeds the view model's paging flow into that adapter, and a
 * collector that turns the adapter's refresh state into spinner and list visibility. One key
 * listener per adapter moves D-pad focus within its row and between rows in the fixed order actor,
 * scenarist, producer, director, skipping rows with no items, and focus changes scroll the root
 * view.
 */
package uz.i_tv.player.tv.ui.content.actor_details

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import app.binding.LottieGridBinding2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.ScreenSize
import ui.screen.getAbsoluteTop
import ui.screen.hide
import ui.screen.show
import ui.screen.smoothScrollToXY
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.pieces.actor.PersonInfoData
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.tv.ui.content.MovieDetailActivity

/**
 * State lives in ActorDetailsVM and in four adapters created with the activity, so all four exist
 * before any row is shown and can be queried by every key listener.
 */
class ActorDetailsScreen : BaseActivity() {
    private lateinit var binding: LottieGridBinding2
    private val viewModel: ActorDetailsVM by viewModel()
    /**
     * Read once, on first use in onCreate; a launch without a "person_id" extra gives -1, which is
     * still passed on to the view model.
     */
    private val personId by lazy { intent.getIntExtra("person_id", -1) }

    /**
     * Four independent adapters of the same type, one per role; the key listeners compare their
     * itemCount values to decide which row may take focus, so an empty or never-filled row is
     * skipped.
     */
    private val actorAdapter = MoviesPagingAdapter()
    private val scenaristAdapter = MoviesPagingAdapter()
    private val producerAdapter = MoviesPagingAdapter()
    private val directorAdapter = MoviesPagingAdapter()
    /**
     * One handler shared by all four adapters: the position argument is ignored, a null item does
     * nothing, and a movie with no movieId opens the detail screen with id 0.
     */
    private val itemClickListener: (ContentDataModel?, Int) -> Unit = { item, _ ->
        item?.let {
            val intent = Intent(this@ActorDetailsScreen, MovieDetailActivity::class.java)
            intent.putExtra("movie_id", it.movieId ?: 0)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LottieGridBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // The id is stored on the view model and also passed to getPersonInfo, whose result
        // arrives through personInfo below.
        viewModel.personId = personId
        viewModel.getPersonInfo(personId)

        // The observer runs on each personInfo emission while the activity is at least started,
        // and a null info is skipped; every run repeats the role setup below, launching a new pair
        // of collectors for each role listed.
        viewModel.personInfo.observe(this) { info: PersonInfoData? ->
            info?.let {
                // Coil loads the image URL into the header view; when the request fails, the
                // listener swaps in the placeholder.
                binding.image.load(it.files?.imageUrl) {
                    listener(object : ImageRequest.Listener {
                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            addFailedImageView(binding.image)
                        }
                    })
                }
                binding.thirdTitle.text = it.personName

                // Each role of the person reveals its own row of movies
                it.personRoles?.forEach { role ->
                    when (role) {
                        "producer" -> {
                            // Role names must match these lowercase strings exactly; any other
                            // string, or a null role list, leaves its row unshown here.
                            binding.producersT.show()
                            binding.producerMoviesRv.show()
                            binding.producerMoviesRv.adapter = producerAdapter
                            // The paging flow and the load-state flow are collected in separate
                            // coroutines, because collectLatest suspends until its flow ends and
                            // would block anything after it in the same coroutine.
                            lifecycleScope.launch {
                                viewModel.producerMovies.collectLatest { data ->
                                    collectProducerMoviesResult(data)
                                }
                            }
                            lifecycleScope.launch {
                                // Only the refresh state is read, so loading more items at a row's
                                // end does not toggle the spinner. Loading shows the spinner
                                // without hiding the list, NotLoading reveals the list, and Error
                                // hides both and logs the message.
                                producerAdapter.loadStateFlow.collectLatest { states ->
                                    when (val state = states.refresh) {
                                        is LoadState.NotLoading -> {
                                            binding.producerMLoading.hide()
                                            binding.producerMoviesRv.show()
                                        }

                                        is LoadState.Loading -> {
                                            binding.producerMLoading.show()
                                        }

                                        is LoadState.Error -> {
                                            binding.producerMLoading.hide()
                                            binding.producerMoviesRv.hide()
                                            Log.d("ZZZ", "${String::class.java.simpleName} ${state.error.message}")
                                        }
                                    }
                                }
                            }
                        }

                        "actor" -> {
                            binding.actorsT.show()
                            binding.actorMoviesRv.show()
                            // The actor row hands its load states to handleActorLoadState, which,
                            // unlike the other three rows, also moves focus into this row when
                            // loading finishes.
                            binding.actorMoviesRv.adapter = actorAdapter
                            lifecycleScope.launch {
                                viewModel.actorMovies.collectLatest { data ->
                                    collectActorMoviesResult(data)
                                }
                            }
                            lifecycleScope.launch {
                                actorAdapter.loadStateFlow.collectLatest { states -> handleActorLoadState(states) }
                            }
                        }

                        "director" -> {
                            binding.directorsT.show()
                            binding.directorMoviesRv.show()
                            binding.directorMoviesRv.adapter = directorAdapter
                            lifecycleScope.launch {
                                viewModel.directorMovies.collectLatest { data ->
                                    collectDirectorMoviesResult(data)
                                }
                            }
                            // Same refresh-state handling as the producer row, applied to the
                            // director spinner and list.
                            lifecycleScope.launch {
                                directorAdapter.loadStateFlow.collectLatest { states ->
                                    when (val state = states.refresh) {
                                        is LoadState.NotLoading -> {
                                            binding.directorMLoading.hide()
                                            binding.directorMoviesRv.show()
                                        }

                                        is LoadState.Loading -> {
                                            binding.directorMLoading.show()
                                        }

                                        is LoadState.Error -> {
                                            binding.directorMLoading.hide()
                                            binding.directorMoviesRv.hide()
                                            Log.d("ZZZ", "${String::class.java.simpleName} ${state.error.message}")
                                        }
                                    }
                                }
                            }
                        }

                        "scenarist" -> {
                            binding.scenaristsT.show()
                            binding.scenaristMoviesRv.show()
                            binding.scenaristMoviesRv.adapter = scenaristAdapter
                            lifecycleScope.launch {
                                viewModel.scenaristMovies.collectLatest { data ->
                                    collectScenaristMoviesResult(data)
                                }
                            }
                            lifecycleScope.launch {
                                scenaristAdapter.loadStateFlow.collectLatest { states ->
                                    when (val state = states.refresh) {
                                        is LoadState.NotLoading -> {
                                            binding.scenaristMLoading.hide()
                                            binding.scenaristMoviesRv.show()
                                        }

                                        is LoadState.Loading -> {
                                            binding.scenaristMLoading.show()
                                        }

                                        is LoadState.Error -> {
                                            binding.scenaristMLoading.hide()
                                            binding.scenaristMoviesRv.hide()
                                            Log.d("ZZZ", "${String::class.java.simpleName} ${state.error.message}")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // LiveData delivers to the observer only once the activity is started, after onCreate
        // returns, so these handlers are in place before any row receives data.
        actorAdapter.setOnItemClickListener(itemClickListener)
        scenaristAdapter.setOnItemClickListener(itemClickListener)
        producerAdapter.setOnItemClickListener(itemClickListener)
        directorAdapter.setOnItemClickListener(itemClickListener)


        // ACTOR ADAPTER
        actorAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            // The actor row is the top row: focusing one of its items passes zero offsets to
            // scrollRootBy instead of centring the item as the lower rows do.
            override fun onItemFocused(view: View, position: Int) {
                scrollRootBy(0, 0)
            }

            // Left is blocked only on the first item and right only on the last; for an empty row
            // itemCount - 1 is -1, so no position blocks right.
            override fun isDpadLeftKeyBlocked(position: Int): Boolean = position == 0
            override fun isDpadRightKeyBlocked(position: Int): Boolean = position == actorAdapter.itemCount - 1

            override fun onItemLeftKeyClickListener(position: Int) {
                // findViewByPosition returns null for a neighbour that is not laid out, and the
                // safe call then leaves focus where it is.
                binding.actorMoviesRv.layoutManager?.findViewByPosition(position - 1)?.requestFocus()
            }

            override fun onItemRightKeyClickListener(position: Int) {
                binding.actorMoviesRv.layoutManager?.findViewByPosition(position + 1)?.requestFocus()
            }

            // Down is reported blocked for every position, and the handler below picks the target:
            // the first of scenarist, producer or director that has items; with all three empty,
            // focus stays put.
            override fun isDpadDownKeyBlocked(position: Int): Boolean = true

            override fun onItemDownKeyClickListener(position: Int) {
                if (scenaristAdapter.itemCount > 0) {
                    binding.scenaristMoviesRv.requestFocus()
                } else if (producerAdapter.itemCount > 0) {
                    binding.producerMoviesRv.requestFocus()
                } else if (directorAdapter.itemCount > 0) {
                    binding.directorMoviesRv.requestFocus()
                }
            }

            override fun onItemUpKeyClickListener(position: Int) {
                scrollRootBy(0, 0)
            }
        })

        // SCENARIST ADAPTER
        scenaristAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            // Posting defers the measurement until the view is laid out. The delta is the item's
            // vertical centre minus the screen's: if getAbsoluteTop gives 900 and the item is 200
            // high, its centre is 1000; on a 1080-high screen the centre is 540, so 460 is passed
            // to scrollRootBy.
            override fun onItemFocused(view: View, position: Int) {
                view.post {
                    val viewY = getAbsoluteTop(view)
                    val centerY = viewY + view.height / 2
                    val screenCenter = ScreenSize.getScreenHeight(this@ActorDetailsScreen) / 2
                    val scrollDelta = centerY - screenCenter
                    scrollRootBy(0, scrollDelta)
                }
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean = position == 0
            override fun isDpadRightKeyBlocked(position: Int): Boolean = position == scenaristAdapter.itemCount - 1

            override fun onItemLeftKeyClickListener(position: Int) {
                binding.scenaristMoviesRv.layoutManager?.findViewByPosition(position - 1)?.requestFocus()
            }

            override fun onItemRightKeyClickListener(position: Int) {
                binding.scenaristMoviesRv.layoutManager?.findViewByPosition(position + 1)?.requestFocus()
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean = true
            override fun isDpadUpKeyBlocked(position: Int): Boolean = true

            // Up from the scenarist row goes only to the actor row, and only when it has items.
            override fun onItemUpKeyClickListener(position: Int) {
                if (actorAdapter.itemCount > 0)
                    binding.actorMoviesRv.requestFocus()
            }

            // Down goes to the nearest row below that has items, producer first, then director.
            override fun onItemDownKeyClickListener(position: Int) {
                if (producerAdapter.itemCount > 0) {
                    binding.producerMoviesRv.requestFocus()
                } else if (directorAdapter.itemCount > 0) {
                    binding.directorMoviesRv.requestFocus()
                }
            }
        })

        // PRODUCER ADAPTER
        producerAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            // Same centring as the scenarist row, so a focused producer item is brought to
            // mid-screen.
            override fun onItemFocused(view: View, position: Int) {
                view.post {
                    val viewY = getAbsoluteTop(view)
                    val centerY = viewY + view.height / 2
                    val screenCenter = ScreenSize.getScreenHeight(this@ActorDetailsScreen) / 2
                    val scrollDelta = centerY - screenCenter
                    scrollRootBy(0, scrollDelta)
                }
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean = position == 0
            override fun isDpadRightKeyBlocked(position: Int): Boolean = position == producerAdapter.itemCount - 1

            override fun onItemLeftKeyClickListener(position: Int) {
                binding.producerMoviesRv.layoutManager?.findViewByPosition(position - 1)?.requestFocus()
            }

            override fun onItemRightKeyClickListener(position: Int) {
                binding.producerMoviesRv.layoutManager?.findViewByPosition(position + 1)?.requestFocus()
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean = true
            override fun isDpadUpKeyBlocked(position: Int): Boolean = true

            // Down moves only to the director row, and focus stays here when that row is empty.
            override fun onItemDownKeyClickListener(position: Int) {
                if (directorAdapter.itemCount > 0) {
                    binding.directorMoviesRv.requestFocus()
                }
            }

            // Up tries the rows above nearest first: scenarist, then actor.
            override fun onItemUpKeyClickListener(position: Int) {
                if (scenaristAdapter.itemCount > 0) {
                    binding.scenaristMoviesRv.requestFocus()
                } else if (actorAdapter.itemCount > 0) {
                    binding.actorMoviesRv.requestFocus()
                }
            }
        })

        // DIRECTOR ADAPTER
        directorAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            // Same centring as the scenarist and producer rows.
            override fun onItemFocused(view: View, position: Int) {
                view.post {
                    val viewY = getAbsoluteTop(view)
                    val centerY = viewY + view.height / 2
                    val screenCenter = ScreenSize.getScreenHeight(this@ActorDetailsScreen) / 2
                    val scrollDelta = centerY - screenCenter
                    scrollRootBy(0, scrollDelta)
                }

            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean = position == 0
            override fun isDpadRightKeyBlocked(position: Int): Boolean = position == directorAdapter.itemCount - 1

            override fun onItemLeftKeyClickListener(position: Int) {
                binding.directorMoviesRv.layoutManager?.findViewByPosition(position - 1)?.requestFocus()
            }

            override fun onItemRightKeyClickListener(position: Int) {
                binding.directorMoviesRv.layoutManager?.findViewByPosition(position + 1)?.requestFocus()
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean = true
            override fun isDpadUpKeyBlocked(position: Int): Boolean = true

            // The director row is the bottom row, so only up leaves it, trying producer,
            // scenarist, then actor.
            override fun onItemUpKeyClickListener(position: Int) {
                if (producerAdapter.itemCount > 0) {
                    binding.producerMoviesRv.requestFocus()
                } else if (scenaristAdapter.itemCount > 0) {
                    binding.scenaristMoviesRv.requestFocus()
                } else if (actorAdapter.itemCount > 0) {
                    binding.actorMoviesRv.requestFocus()
                }
            }
        })
    }

    /**
     * Besides the spinner and list toggling shared with the other rows, a finished refresh
     * requests focus on the actor row, so the top row takes focus whenever its refresh completes.
     */
    private fun handleActorLoadState(states: CombinedLoadStates) {
        when (states.refresh) {
            is LoadState.NotLoading -> {
                binding.actorMLoading.hide()
                binding.actorMoviesRv.show()
                binding.actorMoviesRv.requestFocus()
            }

            is LoadState.Loading -> {
                binding.actorMLoading.show()
            }

            is LoadState.Error -> {
                binding.actorMLoading.hide()
                binding.actorMoviesRv.hide()
                // The branch already guarantees an Error, but refresh is a property from another
                // module and does not smart-cast, hence the explicit cast.
                val message = (states.refresh as LoadState.Error).error.message
                Log.d("ZZZ", String::class.java.simpleName + " " + message)
            }
        }
    }

    // A photo that fails to load leaves the placeholder in its place
    private fun addFailedImageView(image: ImageView) {
        image.setImageResource(R.drawable.actor_placeholder)
    }

    /**
     * submitData suspends while the adapter consumes this PagingData, so it runs in its own
     * lifecycleScope coroutine. The collectLatest block therefore returns at once, and the
     * coroutine is cancelled with the activity.
     */
    private fun collectActorMoviesResult(pageData: PagingData<ContentDataModel>) {
        lifecycleScope.launch {
            actorAdapter.submitData(pageData)
        }
    }

    /**
     * Same pattern as collectActorMoviesResult, feeding the director adapter.
     */
    private fun collectDirectorMoviesResult(pageData: PagingData<ContentDataModel>) {
        lifecycleScope.launch {
            directorAdapter.submitData(pageData)
        }
    }

    /**
     * Same pattern, feeding the producer adapter.
     */
    private fun collectProducerMoviesResult(pageData: PagingData<ContentDataModel>) {
        lifecycleScope.launch {
            producerAdapter.submitData(pageData)
        }
    }
    /**
     * Same pattern, feeding the scenarist adapter.
     */
    private fun collectScenaristMoviesResult(pageData: PagingData<ContentDataModel>) {
        lifecycleScope.launch {
            scenaristAdapter.submitData(pageData)
        }
    }

    /**
     * Every scroll on this screen goes through here. The offsets are passed to smoothScrollToXY on
     * the root view with a default duration of 500, and no caller passes a different duration.
     */
    private fun scrollRootBy(x: Int, y: Int, duration: Int = 500) {
        smoothScrollToXY(binding.root, x, y, duration)
    }
}
