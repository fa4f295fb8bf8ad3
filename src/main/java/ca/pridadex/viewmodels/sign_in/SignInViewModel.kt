package ca.pridadex.viewmodels.sign_in

import ca.pridadex.viewmodels.BaseViewModel

class SignInViewModel : BaseViewModel()
