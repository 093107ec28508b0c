package unnamed

/**
 * The desk's pages. The order is fixed by the ordinal branches of DeskViewModel.loadWorkspace and
 * selectSection: WATCHLIST (5) and PROPOSALS (15) are never named by the code, only their cached
 * sections (desk and views, desk alone) are.
 */
enum class DeskPage(@JvmField val label: String) {
    HOME("Home"),
    DISCOVER("Discover"),
    ANALYSIS("Saved price research"),
    STRATEGY("Strategy"),
    PAPER("Paper trading"),
    WATCHLIST("Execution watchlist"),
    PORTFOLIO("Portfolio"),
    HISTORY("History"),
    POLICY("Policy drafts"),
    BACKTEST("Backtesting"),
    SAFEGUARDS("Emergency controls"),
    BROKER("Broker & data"),
    SETTINGS("Settings"),
    LEARN("Learn"),
    SECURITY("Phone security & pairing"),
    PROPOSALS("Strategy proposals"),
}
