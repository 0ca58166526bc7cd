/*
 * Dialog for getting access to a movie: it loads the playable files, rent tickets and buy tickets
 * for the movie_id argument and shows each in its own list. Picking a file closes the dialog and
 * starts MoviePlayerActivity with that file's movie and file ids. Picking a buy ticket opens
 * BuyContentDialogConfirm and picking a rent offer opens RentContentDialog; a confirmed choice in
 * either calls loadBuyMovie. A response with code 200 reloads the files, so newly playable files
 * appear in the available group.
 */
package uz.i_tv.player.tv.ui.content

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import ui.screen.gone
import ui.screen.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.BuyMovieTicketDataModelItem
import uz.i_tv.player.data.model.RentMovieTicketDataModelItem
import uz.i_tv.player.data.model.RequestBuyMovieDataModel
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.databinding.BuyMovieBinding
import uz.i_tv.player.tv.player.movie.MoviePlayerActivity

class BuyMovieDialog : BaseDialogFragment(LayoutIds.buy_movie) {
    private lateinit var binding: BuyMovieBinding
    private val viewModel by viewModel<BuyMovieVM>()
    /**
     * requireArguments throws if the dialog was shown without an arguments bundle.
     */
    private val movieId by lazy { requireArguments().getInt("movie_id") }
    
    private var buyList = arrayListOf<BuyMovieTicketDataModelItem>()
    private var rentList = arrayListOf<RentMovieTicketDataModelItem>()

    private val fileAdapter = FileAdapter()

    private val buyAdapter = BuyTicketAdapter()

    private val rentAdapter = RentTicketAdapter()

    @Override
    override fun initialize() {
        setSizeMode(1)

        viewModel.apply {
            loadGetFiles(movieId)
            filesData.observe(viewLifecycleOwner, Observer { files ->
                when {
                    // A non-null list first shows the group and focuses the files list. If the
                    // list turns out empty, the group is hidden again and focus moves to the buy
                    // tickets list.
                    files != null -> {
                        binding.availableGroup.visible()
                        fileAdapter.submitList(files)
                        binding.filesRv.requestFocus()
                        if (files.isEmpty()) {
                            binding.availableGroup.gone()
                            binding.buyTicketsRv.requestFocus()
                        }
                    }

                    // Only reached when files is null, because every non-null list is handled by
                    // the branch above.
                    files.orEmpty().isEmpty() -> {
                        binding.availableGroup.gone()
                        binding.buyTicketsRv.requestFocus()
                    }
                }
            })
        }

        fileAdapter.setOnItemClick {
            dialog?.dismiss()
            val intent = Intent(requireActivity(), MoviePlayerActivity::class.java)
            intent.apply {
                putExtra("movie_id", it.movieId)
                putExtra("file_id", it.fileId)
            }
            startActivity(intent)
        }

        viewModel.loadRentTicket(movieId)

        viewModel.loadBuyTicket(movieId)
        viewModel.error.observe(viewLifecycleOwner, Observer {
            if (it != null) showToastError("${it.message}")
        })
        viewModel.rentTicketData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // An empty rent list hides the whole rent section, but the empty list is still
                // submitted to the adapter.
                if (it.isEmpty()) binding.rentSection.visibility = View.GONE
                rentAdapter.submitList(it)
            }
        })

        viewModel.ticketData.observe(viewLifecycleOwner, Observer {
            if (it!= null) {
                if (it.isEmpty()) binding.buySection.visibility = View.GONE
                buyAdapter.submitList(it)
                // Focus moves here each time tickets arrive. If tickets arrive after a non-empty
                // files list, this focus request replaces the one on the files list.
                binding.buyTicketsRv.requestFocus()
            }
        })

        buyAdapter.setOnBuyClick {
            val confirm = BuyContentDialogConfirm("${it.ticketPrice} ${it.ticketCurrency}")
            confirm.setListenerOk {boolean->
                if (boolean) viewModel.loadBuyMovie(RequestBuyMovieDataModel(it.ticketId,it.fileId,it.movieId))
            }
            confirm.show(parentFragmentManager,"buyContentDialogConfirm")
        }
        rentAdapter.setOnRentClick {
            val dialog = RentContentDialog(it.tickets)
            dialog.setOkListener { boolean, ticketId, fileId, movieId ->
                if (boolean) viewModel.loadBuyMovie(RequestBuyMovieDataModel(ticketId,fileId,movieId))
            }
            dialog.show(parentFragmentManager,"rentContentDialog")

        }


        viewModel.buyMovieEvent.observe(viewLifecycleOwner, Observer {
            if (it!=null){
                // Any code other than 200 is shown as an error with the server's message, and
                // nothing is reloaded.
                if (it.code != 200) {
                    showToastError(it.message)
                }else {
                    showToastSuccess(it.message)
                    viewModel.loadGetFiles(movieId)
                }
            }
        })

        binding.filesRv.adapter = fileAdapter

        binding.buyTicketsRv.adapter = buyAdapter

        binding.rentTicketsRv.adapter = rentAdapter
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated here and stored in the lateinit field that initialize reads.
        binding = BuyMovieBinding.inflate(inflater, container, false)
        return binding.root
    }
}
