/*
 * Declares two Koin modules. One holds a Settings singleton. The other holds a scope keyed by
 * ReactionSource that contains a long list of scoped service definitions. Each definition pairs a
 * bound type with a factory, which is either one of the Function2 factory classes or a lambda
 * calling a static create method here, and most also get an options callback that appends extra
 * types to the definition's dependency list. Both modules are built once, during static
 * initialization, and are exposed through static fields and getters. Factories pull their own
 * collaborators by type from whatever scope they are invoked with.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.brirolor.talk.messenger.telemetry.Telemetry;

public abstract class ServiceModulesKt {
   /**
    * Created during static initialization. The lambda casts the untyped builder it receives and
    * hands it to defineSingletonModule, where the singleton definition is actually written.
    */
   public static final ModuleBuilder singletonModule = ModuleFactory.create$default(false, module -> defineSingletonModule((ModuleBuilder) module), 1, null);
   /**
    * Built the same way as singletonModule, but the lambda routes to defineScopedModule, so every
    * scoped definition below ends up in this module.
    */
   public static final ModuleBuilder scopedModule = ModuleFactory.create$default(false, module -> defineScopedModule((ModuleBuilder) module), 1, null);

   // Definition options: each adds extra bound types to the definition it configures.
   public static Unit configureMessageRouter(DefinitionSpec definition) {
      // Every configure method opens with this getClass call as a null check, so a null definition
      // throws NullPointerException before any list is read.
      definition.getClass();
      // CollectionsKt.plus returns a new list and leaves the old one unchanged, so the result has
      // to be written back through setDependencies. Starting from an empty list, this call gives
      // [ScopeTag] and the next gives [ScopeTag, AsyncMarker]; the order of the two calls fixes
      // the order in the list.
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(AsyncMarker.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(MessageRouter.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for the RedactionStore definition. It appends only ISession and, unlike most options
    * here, no ScopeTag.
    */
   public static Unit configureRedactionStore(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ISession.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(ISession.class));
      return Unit.INSTANCE;
   }

   /**
    * Adds one definition to the module: Settings, built by SettingsFactory, qualified with the
    * root scope from ContextHolder and marked Singleton. It uses SingletonDefinitionHolder and the
    * eager-start check, and the scoped module below uses neither.
    */
   public static Unit defineSingletonModule(ModuleBuilder module) {
      module.getClass();
      // The Settings options come from configureSettings, which appends ScopeTag.
      Function1 settingsOptions = spec -> configureSettings((DefinitionSpec) spec);
      SettingsFactory settingsFactory = new SettingsFactory();
      NamedQualifier rootQualifier = ContextHolder.INSTANCE.rootScope();
      BeanScope singletonKind = BeanScope.Singleton;
      List settingsTypes = ListUtils.emptyList();
      // The arguments are, in order: qualifier, bound type, a null slot, factory, kind, and an
      // empty list. Every DefinitionSpec in this file follows the same layout.
      DefinitionSpec settingsDefinition = new DefinitionSpec(rootQualifier, Reflection.getOrCreateKotlinClass(Settings.class), null, settingsFactory, singletonKind, settingsTypes);
      SingletonDefinitionHolder settingsHolder = new SingletonDefinitionHolder(settingsDefinition);
      // The holder is always added first. If the module is created at start it is also added to
      // the eager set, so in that case it is registered twice.
      module.add(settingsHolder);
      if (module.isCreatedAtStart()) {
         module.addEager(settingsHolder);
      }
      // The wrapper pairs the module with the Settings holder, and load receives it together with
      // the Settings options callback.
      ModuleLoader.load(new DefinitionWrapper(module, settingsHolder), settingsOptions);
      return Unit.INSTANCE;
   }

   /**
    * Options for BadgeCounter. They append ScopeTag and then ViewTracker, so the list ends with
    * those two in that order.
    */
   public static Unit configureBadgeCounter(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ViewTracker.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(BadgeCounter.class));
      return Unit.INSTANCE;
   }

   /**
    * Fills the scoped module. It creates one scope keyed by ReactionSource, adds each service
    * definition to that scope's builder with Scoped kind and the scope's own qualifier, and adds
    * the key to the module's registries last. Most blocks repeat the same steps: options callback,
    * factory, DefinitionSpec, ScopeDefinitionHolder, add to the builder, then load with the
    * options. A new service is added by copying a block with its own factory, type and options,
    * and placing it above the final registry step with the others.
    */
   public static Unit defineScopedModule(ModuleBuilder module) {
      module.getClass();
      // This key object is the one added to the module's registries on the last step, and it also
      // creates the scope whose qualifier every definition below shares.
      ModuleRegistry scopeKey = new ModuleRegistry(Reflection.getOrCreateKotlinClass(ReactionSource.class));
      ModuleScope scope = new ModuleScope(scopeKey, module);
      // TimelineEventRefetchLimits has no factory class, so this lambda adapts createRefetchLimits
      // to Function2. The PageLoader2 built by ChannelFactory resolves this type from the scope.
      Function2 limitsFactory = (resolver, params) -> createRefetchLimits((Scope) resolver, (ParametersHolder) params);
      ScopeQualifier limitsQualifier = scope.getQualifier();
      // This one kind value is reused for every definition in the method.
      BeanScope scopedKind = BeanScope.Scoped;
      List limitsTypes = ListUtils.emptyList();
      DefinitionSpec limitsDefinition = new DefinitionSpec(limitsQualifier, Reflection.getOrCreateKotlinClass(TimelineEventRefetchLimits.class), null, limitsFactory, scopedKind, limitsTypes);
      // Every scoped holder here is made with the same trailing arguments as this one.
      ScopeDefinitionHolder limitsHolder = new ScopeDefinitionHolder(limitsDefinition, false, 2, null);
      scope.getBuilder().add(limitsHolder);
      // Like the EventStamper and TelemetrySink definitions, this one is wrapped with no options
      // callback, so no configure method appends types to it.
      new DefinitionWrapper(scope.getBuilder(), limitsHolder);
      Function1 rosterOptions = spec -> configureRosterSync((DefinitionSpec) spec);
      RosterFactory rosterFactory = new RosterFactory();
      ScopeQualifier rosterQualifier = scope.getQualifier();
      List rosterTypes = ListUtils.emptyList();
      DefinitionSpec rosterDefinition = new DefinitionSpec(rosterQualifier, Reflection.getOrCreateKotlinClass(RosterSync.class), null, rosterFactory, scopedKind, rosterTypes);
      ScopeDefinitionHolder rosterHolder = new ScopeDefinitionHolder(rosterDefinition, false, 2, null);
      scope.getBuilder().add(rosterHolder);
      // RosterSync's options come from configureRosterSync, which appends ScopeTag.
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), rosterHolder), rosterOptions);
      Function1 userStatusOptions = spec -> configureUserStatusStore((DefinitionSpec) spec);
      UserStatusFactory userStatusFactory = new UserStatusFactory();
      ScopeQualifier userStatusQualifier = scope.getQualifier();
      List userStatusTypes = ListUtils.emptyList();
      DefinitionSpec userStatusDefinition = new DefinitionSpec(userStatusQualifier, Reflection.getOrCreateKotlinClass(UserStatusStore.class), null, userStatusFactory, scopedKind, userStatusTypes);
      ScopeDefinitionHolder userStatusHolder = new ScopeDefinitionHolder(userStatusDefinition, false, 2, null);
      scope.getBuilder().add(userStatusHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), userStatusHolder), userStatusOptions);
      Function1 mediaCacheOptions = spec -> configureMediaCacheStore((DefinitionSpec) spec);
      MediaCacheFactory mediaCacheFactory = new MediaCacheFactory();
      ScopeQualifier mediaCacheQualifier = scope.getQualifier();
      List mediaCacheTypes = ListUtils.emptyList();
      DefinitionSpec mediaCacheDefinition = new DefinitionSpec(mediaCacheQualifier, Reflection.getOrCreateKotlinClass(MediaCacheStore.class), null, mediaCacheFactory, scopedKind, mediaCacheTypes);
      ScopeDefinitionHolder mediaCacheHolder = new ScopeDefinitionHolder(mediaCacheDefinition, false, 2, null);
      scope.getBuilder().add(mediaCacheHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), mediaCacheHolder), mediaCacheOptions);
      Function1 contactSyncOptions = spec -> configureContactSync((DefinitionSpec) spec);
      ContactSyncFactory contactSyncFactory = new ContactSyncFactory();
      ScopeQualifier contactSyncQualifier = scope.getQualifier();
      List contactSyncTypes = ListUtils.emptyList();
      DefinitionSpec contactSyncDefinition = new DefinitionSpec(contactSyncQualifier, Reflection.getOrCreateKotlinClass(ContactSync.class), null, contactSyncFactory, scopedKind, contactSyncTypes);
      ScopeDefinitionHolder contactSyncHolder = new ScopeDefinitionHolder(contactSyncDefinition, false, 2, null);
      scope.getBuilder().add(contactSyncHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), contactSyncHolder), contactSyncOptions);
      Function1 attachmentOptions = spec -> configureAttachmentManager((DefinitionSpec) spec);
      AttachmentFactory attachmentFactory = new AttachmentFactory();
      ScopeQualifier attachmentQualifier = scope.getQualifier();
      List attachmentTypes = ListUtils.emptyList();
      DefinitionSpec attachmentDefinition = new DefinitionSpec(attachmentQualifier, Reflection.getOrCreateKotlinClass(AttachmentManager.class), null, attachmentFactory, scopedKind, attachmentTypes);
      ScopeDefinitionHolder attachmentHolder = new ScopeDefinitionHolder(attachmentDefinition, false, 2, null);
      scope.getBuilder().add(attachmentHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), attachmentHolder), attachmentOptions);
      // EventStamper is defined through a lambda over createEventStamper. Both
      // createConversationController and createTelemetryDispatcher resolve EventStamper from this
      // same scope.
      Function2 stamperFactory = (resolver, params) -> createEventStamper((Scope) resolver, (ParametersHolder) params);
      ScopeQualifier stamperQualifier = scope.getQualifier();
      List stamperTypes = ListUtils.emptyList();
      DefinitionSpec stamperDefinition = new DefinitionSpec(stamperQualifier, Reflection.getOrCreateKotlinClass(EventStamper.class), null, stamperFactory, scopedKind, stamperTypes);
      ScopeDefinitionHolder stamperHolder = new ScopeDefinitionHolder(stamperDefinition, false, 2, null);
      scope.getBuilder().add(stamperHolder);
      new DefinitionWrapper(scope.getBuilder(), stamperHolder);
      // TelemetrySink comes from createTelemetrySink, and createConversationController resolves it
      // from this scope.
      Function2 sinkFactory = (resolver, params) -> createTelemetrySink((Scope) resolver, (ParametersHolder) params);
      ScopeQualifier sinkQualifier = scope.getQualifier();
      List sinkTypes = ListUtils.emptyList();
      DefinitionSpec sinkDefinition = new DefinitionSpec(sinkQualifier, Reflection.getOrCreateKotlinClass(TelemetrySink.class), null, sinkFactory, scopedKind, sinkTypes);
      ScopeDefinitionHolder sinkHolder = new ScopeDefinitionHolder(sinkDefinition, false, 2, null);
      scope.getBuilder().add(sinkHolder);
      new DefinitionWrapper(scope.getBuilder(), sinkHolder);
      // ConversationController gets no options callback. Instead its wrapper is bound to extra
      // types through DefinitionBinder below.
      Function2 controllerFactory = (resolver, params) -> createConversationController((Scope) resolver, (ParametersHolder) params);
      ScopeQualifier controllerQualifier = scope.getQualifier();
      List controllerTypes = ListUtils.emptyList();
      DefinitionSpec controllerDefinition = new DefinitionSpec(controllerQualifier, Reflection.getOrCreateKotlinClass(ConversationController.class), null, controllerFactory, scopedKind, controllerTypes);
      ScopeDefinitionHolder controllerHolder = new ScopeDefinitionHolder(controllerDefinition, false, 2, null);
      scope.getBuilder().add(controllerHolder);
      // bindAll takes both ScopeTag and the controller's own type, in that order, in a single
      // array.
      DefinitionBinder.bindAll(new DefinitionWrapper(scope.getBuilder(), controllerHolder), new TypeKey[]{Reflection.getOrCreateKotlinClass(ScopeTag.class), Reflection.getOrCreateKotlinClass(ConversationController.class)});
      Function2 dispatcherFactory = (resolver, params) -> createTelemetryDispatcher((Scope) resolver, (ParametersHolder) params);
      ScopeQualifier dispatcherQualifier = scope.getQualifier();
      List dispatcherTypes = ListUtils.emptyList();
      DefinitionSpec dispatcherDefinition = new DefinitionSpec(dispatcherQualifier, Reflection.getOrCreateKotlinClass(TelemetryDispatcher.class), null, dispatcherFactory, scopedKind, dispatcherTypes);
      ScopeDefinitionHolder dispatcherHolder = new ScopeDefinitionHolder(dispatcherDefinition, false, 2, null);
      scope.getBuilder().add(dispatcherHolder);
      // The dispatcher is bound to ScopeTag alone, using the single-type bind rather than bindAll.
      DefinitionBinder.bind(new DefinitionWrapper(scope.getBuilder(), dispatcherHolder), Reflection.getOrCreateKotlinClass(ScopeTag.class));
      Function1 typingEmitterOptions = spec -> configureTypingEmitter((DefinitionSpec) spec);
      TypingEmitterFactory typingEmitterFactory = new TypingEmitterFactory();
      ScopeQualifier typingEmitterQualifier = scope.getQualifier();
      List typingEmitterTypes = ListUtils.emptyList();
      DefinitionSpec typingEmitterDefinition = new DefinitionSpec(typingEmitterQualifier, Reflection.getOrCreateKotlinClass(TypingEmitter.class), null, typingEmitterFactory, scopedKind, typingEmitterTypes);
      ScopeDefinitionHolder typingEmitterHolder = new ScopeDefinitionHolder(typingEmitterDefinition, false, 2, null);
      scope.getBuilder().add(typingEmitterHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), typingEmitterHolder), typingEmitterOptions);
      Function1 chatHistoryOptions = spec -> configureChatHistoryStore((DefinitionSpec) spec);
      ChatHistoryFactory chatHistoryFactory = new ChatHistoryFactory();
      ScopeQualifier chatHistoryQualifier = scope.getQualifier();
      List chatHistoryTypes = ListUtils.emptyList();
      DefinitionSpec chatHistoryDefinition = new DefinitionSpec(chatHistoryQualifier, Reflection.getOrCreateKotlinClass(ChatHistoryStore.class), null, chatHistoryFactory, scopedKind, chatHistoryTypes);
      ScopeDefinitionHolder chatHistoryHolder = new ScopeDefinitionHolder(chatHistoryDefinition, false, 2, null);
      scope.getBuilder().add(chatHistoryHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), chatHistoryHolder), chatHistoryOptions);
      Function1 conversationStoreOptions = spec -> configureConversationStore((DefinitionSpec) spec);
      ConversationStoreFactory conversationStoreFactory = new ConversationStoreFactory();
      ScopeQualifier conversationStoreQualifier = scope.getQualifier();
      List conversationStoreTypes = ListUtils.emptyList();
      DefinitionSpec conversationStoreDefinition = new DefinitionSpec(conversationStoreQualifier, Reflection.getOrCreateKotlinClass(ConversationStore.class), null, conversationStoreFactory, scopedKind, conversationStoreTypes);
      ScopeDefinitionHolder conversationStoreHolder = new ScopeDefinitionHolder(conversationStoreDefinition, false, 2, null);
      scope.getBuilder().add(conversationStoreHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), conversationStoreHolder), conversationStoreOptions);
      Function1 badgeOptions = spec -> configureBadgeCounter((DefinitionSpec) spec);
      BadgeFactory badgeFactory = new BadgeFactory();
      ScopeQualifier badgeQualifier = scope.getQualifier();
      List badgeTypes = ListUtils.emptyList();
      DefinitionSpec badgeDefinition = new DefinitionSpec(badgeQualifier, Reflection.getOrCreateKotlinClass(BadgeCounter.class), null, badgeFactory, scopedKind, badgeTypes);
      ScopeDefinitionHolder badgeHolder = new ScopeDefinitionHolder(badgeDefinition, false, 2, null);
      scope.getBuilder().add(badgeHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), badgeHolder), badgeOptions);
      Function1 presenceOptions = spec -> configurePresence((DefinitionSpec) spec);
      PresenceFactory presenceFactory = new PresenceFactory();
      ScopeQualifier presenceQualifier = scope.getQualifier();
      List presenceTypes = ListUtils.emptyList();
      DefinitionSpec presenceDefinition = new DefinitionSpec(presenceQualifier, Reflection.getOrCreateKotlinClass(Presence.class), null, presenceFactory, scopedKind, presenceTypes);
      ScopeDefinitionHolder presenceHolder = new ScopeDefinitionHolder(presenceDefinition, false, 2, null);
      scope.getBuilder().add(presenceHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), presenceHolder), presenceOptions);
      Function1 typingOptions = spec -> configureTypingIndicator((DefinitionSpec) spec);
      TypingFactory typingFactory = new TypingFactory();
      ScopeQualifier typingQualifier = scope.getQualifier();
      List typingTypes = ListUtils.emptyList();
      DefinitionSpec typingDefinition = new DefinitionSpec(typingQualifier, Reflection.getOrCreateKotlinClass(TypingIndicator.class), null, typingFactory, scopedKind, typingTypes);
      ScopeDefinitionHolder typingHolder = new ScopeDefinitionHolder(typingDefinition, false, 2, null);
      scope.getBuilder().add(typingHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), typingHolder), typingOptions);
      Function1 roomSummaryOptions = spec -> configureRoomSummaryCalculator((DefinitionSpec) spec);
      // ConversationFactory builds a RoomSummaryCalculator, and that is the type passed to this
      // DefinitionSpec, so the factory's name does not match what it registers.
      ConversationFactory roomSummaryFactory = new ConversationFactory();
      ScopeQualifier roomSummaryQualifier = scope.getQualifier();
      List roomSummaryTypes = ListUtils.emptyList();
      DefinitionSpec roomSummaryDefinition = new DefinitionSpec(roomSummaryQualifier, Reflection.getOrCreateKotlinClass(RoomSummaryCalculator.class), null, roomSummaryFactory, scopedKind, roomSummaryTypes);
      ScopeDefinitionHolder roomSummaryHolder = new ScopeDefinitionHolder(roomSummaryDefinition, false, 2, null);
      scope.getBuilder().add(roomSummaryHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), roomSummaryHolder), roomSummaryOptions);
      Function1 routerOptions = spec -> configureMessageRouter((DefinitionSpec) spec);
      // MessageSyncFactory produces MessageRouter. Its options append ScopeTag and AsyncMarker.
      MessageSyncFactory routerFactory = new MessageSyncFactory();
      ScopeQualifier routerQualifier = scope.getQualifier();
      List routerTypes = ListUtils.emptyList();
      DefinitionSpec routerDefinition = new DefinitionSpec(routerQualifier, Reflection.getOrCreateKotlinClass(MessageRouter.class), null, routerFactory, scopedKind, routerTypes);
      ScopeDefinitionHolder routerHolder = new ScopeDefinitionHolder(routerDefinition, false, 2, null);
      scope.getBuilder().add(routerHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), routerHolder), routerOptions);
      Function1 pollDraftOptions = spec -> configurePollDraftStore((DefinitionSpec) spec);
      PollDraftFactory pollDraftFactory = new PollDraftFactory();
      ScopeQualifier pollDraftQualifier = scope.getQualifier();
      List pollDraftTypes = ListUtils.emptyList();
      DefinitionSpec pollDraftDefinition = new DefinitionSpec(pollDraftQualifier, Reflection.getOrCreateKotlinClass(PollDraftStore.class), null, pollDraftFactory, scopedKind, pollDraftTypes);
      ScopeDefinitionHolder pollDraftHolder = new ScopeDefinitionHolder(pollDraftDefinition, false, 2, null);
      scope.getBuilder().add(pollDraftHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), pollDraftHolder), pollDraftOptions);
      Function1 permissionOptions = spec -> configurePermissionUpdater((DefinitionSpec) spec);
      // StoreFactory produces the PermissionUpdater registered here, from IConfig and
      // ReadMarkerStore.
      StoreFactory permissionFactory = new StoreFactory();
      ScopeQualifier permissionQualifier = scope.getQualifier();
      List permissionTypes = ListUtils.emptyList();
      DefinitionSpec permissionDefinition = new DefinitionSpec(permissionQualifier, Reflection.getOrCreateKotlinClass(PermissionUpdater.class), null, permissionFactory, scopedKind, permissionTypes);
      ScopeDefinitionHolder permissionHolder = new ScopeDefinitionHolder(permissionDefinition, false, 2, null);
      scope.getBuilder().add(permissionHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), permissionHolder), permissionOptions);
      Function1 serverInfoOptions = spec -> configureServerInfoSyncer((DefinitionSpec) spec);
      // ProfileFactory produces ServerInfoSyncer, which is the type bound here.
      ProfileFactory serverInfoFactory = new ProfileFactory();
      ScopeQualifier serverInfoQualifier = scope.getQualifier();
      List serverInfoTypes = ListUtils.emptyList();
      DefinitionSpec serverInfoDefinition = new DefinitionSpec(serverInfoQualifier, Reflection.getOrCreateKotlinClass(ServerInfoSyncer.class), null, serverInfoFactory, scopedKind, serverInfoTypes);
      ScopeDefinitionHolder serverInfoHolder = new ScopeDefinitionHolder(serverInfoDefinition, false, 2, null);
      scope.getBuilder().add(serverInfoHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), serverInfoHolder), serverInfoOptions);
      Function1 groupOptions = spec -> configureGroupManager((DefinitionSpec) spec);
      GroupFactory groupFactory = new GroupFactory();
      ScopeQualifier groupQualifier = scope.getQualifier();
      List groupTypes = ListUtils.emptyList();
      DefinitionSpec groupDefinition = new DefinitionSpec(groupQualifier, Reflection.getOrCreateKotlinClass(GroupManager.class), null, groupFactory, scopedKind, groupTypes);
      ScopeDefinitionHolder groupHolder = new ScopeDefinitionHolder(groupDefinition, false, 2, null);
      scope.getBuilder().add(groupHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), groupHolder), groupOptions);
      Function1 pageLoaderOptions = spec -> configurePageLoader((DefinitionSpec) spec);
      // ChannelFactory produces PageLoader2. Its options append ScopeTag and PageSource, and it
      // depends on the TimelineEventRefetchLimits defined first in this scope.
      ChannelFactory pageLoaderFactory = new ChannelFactory();
      ScopeQualifier pageLoaderQualifier = scope.getQualifier();
      List pageLoaderTypes = ListUtils.emptyList();
      DefinitionSpec pageLoaderDefinition = new DefinitionSpec(pageLoaderQualifier, Reflection.getOrCreateKotlinClass(PageLoader2.class), null, pageLoaderFactory, scopedKind, pageLoaderTypes);
      ScopeDefinitionHolder pageLoaderHolder = new ScopeDefinitionHolder(pageLoaderDefinition, false, 2, null);
      scope.getBuilder().add(pageLoaderHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), pageLoaderHolder), pageLoaderOptions);
      Function1 subscriptionOptions = spec -> configureSubscriptionManager((DefinitionSpec) spec);
      // SubscriptionManager's options append ScopeTag and then SubscriptionSource.
      SubscriptionFactory subscriptionFactory = new SubscriptionFactory();
      ScopeQualifier subscriptionQualifier = scope.getQualifier();
      List subscriptionTypes = ListUtils.emptyList();
      DefinitionSpec subscriptionDefinition = new DefinitionSpec(subscriptionQualifier, Reflection.getOrCreateKotlinClass(SubscriptionManager.class), null, subscriptionFactory, scopedKind, subscriptionTypes);
      ScopeDefinitionHolder subscriptionHolder = new ScopeDefinitionHolder(subscriptionDefinition, false, 2, null);
      scope.getBuilder().add(subscriptionHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), subscriptionHolder), subscriptionOptions);
      Function1 draftOptions = spec -> configureDraftStore((DefinitionSpec) spec);
      DraftFactory draftFactory = new DraftFactory();
      ScopeQualifier draftQualifier = scope.getQualifier();
      List draftTypes = ListUtils.emptyList();
      DefinitionSpec draftDefinition = new DefinitionSpec(draftQualifier, Reflection.getOrCreateKotlinClass(DraftStore.class), null, draftFactory, scopedKind, draftTypes);
      ScopeDefinitionHolder draftHolder = new ScopeDefinitionHolder(draftDefinition, false, 2, null);
      scope.getBuilder().add(draftHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), draftHolder), draftOptions);
      Function1 roomOptions = spec -> configureRoomManager((DefinitionSpec) spec);
      RoomFactory roomFactory = new RoomFactory();
      ScopeQualifier roomQualifier = scope.getQualifier();
      List roomTypes = ListUtils.emptyList();
      DefinitionSpec roomDefinition = new DefinitionSpec(roomQualifier, Reflection.getOrCreateKotlinClass(RoomManager.class), null, roomFactory, scopedKind, roomTypes);
      ScopeDefinitionHolder roomHolder = new ScopeDefinitionHolder(roomDefinition, false, 2, null);
      scope.getBuilder().add(roomHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), roomHolder), roomOptions);
      Function1 timelineOptions = spec -> configureTimelineSync((DefinitionSpec) spec);
      // TimelineSync's options append only IPermissionOps, with no ScopeTag.
      TimelineFactory timelineFactory = new TimelineFactory();
      ScopeQualifier timelineQualifier = scope.getQualifier();
      List timelineTypes = ListUtils.emptyList();
      DefinitionSpec timelineDefinition = new DefinitionSpec(timelineQualifier, Reflection.getOrCreateKotlinClass(TimelineSync.class), null, timelineFactory, scopedKind, timelineTypes);
      ScopeDefinitionHolder timelineHolder = new ScopeDefinitionHolder(timelineDefinition, false, 2, null);
      scope.getBuilder().add(timelineHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), timelineHolder), timelineOptions);
      Function1 redactionOptions = spec -> configureRedactionStore((DefinitionSpec) spec);
      // StateFactory produces RedactionStore from a SyncCoordinator. Its options append ISession.
      StateFactory redactionFactory = new StateFactory();
      ScopeQualifier redactionQualifier = scope.getQualifier();
      List redactionTypes = ListUtils.emptyList();
      DefinitionSpec redactionDefinition = new DefinitionSpec(redactionQualifier, Reflection.getOrCreateKotlinClass(RedactionStore.class), null, redactionFactory, scopedKind, redactionTypes);
      ScopeDefinitionHolder redactionHolder = new ScopeDefinitionHolder(redactionDefinition, false, 2, null);
      scope.getBuilder().add(redactionHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), redactionHolder), redactionOptions);
      Function1 contactsOptions = spec -> configureContactsCache((DefinitionSpec) spec);
      // ContactsCache is the last definition, and its options append RetryPolicy rather than
      // ScopeTag.
      ContactsFactory contactsFactory = new ContactsFactory();
      ScopeQualifier contactsQualifier = scope.getQualifier();
      List contactsTypes = ListUtils.emptyList();
      DefinitionSpec contactsDefinition = new DefinitionSpec(contactsQualifier, Reflection.getOrCreateKotlinClass(ContactsCache.class), null, contactsFactory, scopedKind, contactsTypes);
      ScopeDefinitionHolder contactsHolder = new ScopeDefinitionHolder(contactsDefinition, false, 2, null);
      scope.getBuilder().add(contactsHolder);
      ModuleLoader.load(new DefinitionWrapper(scope.getBuilder(), contactsHolder), contactsOptions);
      // The key is added to the module's registries last, after every definition above has been
      // added to the scope's builder.
      module.getRegistries().add(scopeKey);
      return Unit.INSTANCE;
   }

   /**
    * Options for UserStatusStore. They append ScopeTag only.
    */
   public static Unit configureUserStatusStore(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(UserStatusStore.class));
      return Unit.INSTANCE;
   }

   /**
    * Returns the module built during static initialization, so every call yields the same object.
    */
   public static final ModuleBuilder getSingletonModule() {
      return singletonModule;
   }

   /**
    * Returns the shared scoped module built when the class was initialized.
    */
   public static final ModuleBuilder getScopedModule() {
      return scopedModule;
   }

   /**
    * Options for AttachmentManager. They append ScopeTag and then EventSubscriber.
    */
   public static Unit configureAttachmentManager(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(EventSubscriber.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(AttachmentManager.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for ConversationStore. They append ScopeTag only.
    */
   public static Unit configureConversationStore(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(ConversationStore.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for TypingIndicator. They append ScopeTag only.
    */
   public static Unit configureTypingIndicator(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(TypingIndicator.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for Presence. They append ScopeTag only.
    */
   public static Unit configurePresence(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(Presence.class));
      return Unit.INSTANCE;
   }

   /**
    * Factory for the scope's TimelineEventRefetchLimits. It null-checks both arguments but
    * resolves nothing from the scope, so every call builds an object from the same fixed
    * constructor arguments.
    */
   public static TimelineEventRefetchLimits createRefetchLimits(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      return new TimelineEventRefetchLimits(0, 0, 3, null);
   }

   /**
    * Options for MediaCacheStore. They append ScopeTag only.
    */
   public static Unit configureMediaCacheStore(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(MediaCacheStore.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for PollDraftStore. They append ScopeTag only.
    */
   public static Unit configurePollDraftStore(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(PollDraftStore.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for the singleton Settings definition. They append the same ScopeTag that most scoped
    * definitions receive.
    */
   public static Unit configureSettings(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(Settings.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for PermissionUpdater. They append ScopeTag only.
    */
   public static Unit configurePermissionUpdater(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(PermissionUpdater.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for PageLoader2. They append ScopeTag and then PageSource, giving a list that ends
    * with those two in that order.
    */
   public static Unit configurePageLoader(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(PageSource.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(PageLoader2.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for ContactSync. They append ScopeTag only.
    */
   public static Unit configureContactSync(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(ContactSync.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for ContactsCache. They append RetryPolicy, which is also one of the types
    * ChannelFactory resolves, and no ScopeTag.
    */
   public static Unit configureContactsCache(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(RetryPolicy.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(RetryPolicy.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for SubscriptionManager. They append ScopeTag and then SubscriptionSource.
    */
   public static Unit configureSubscriptionManager(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(SubscriptionSource.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(SubscriptionManager.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for ServerInfoSyncer. They append ScopeTag only.
    */
   public static Unit configureServerInfoSyncer(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(ServerInfoSyncer.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for DraftStore. They append ScopeTag and then AsyncMarker, the same pair that the
    * MessageRouter and TypingEmitter options add.
    */
   public static Unit configureDraftStore(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(AsyncMarker.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(DraftStore.class));
      return Unit.INSTANCE;
   }

   /**
    * Builds the scope's TelemetrySink from Telemetry, Capacity and Journal, resolved in that
    * order. params is checked for null but unused.
    */
   public static TelemetrySink createTelemetrySink(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      return new TelemetrySink((Telemetry) resolver.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null),
            (Capacity) resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null), (Journal) resolver.get(Reflection.getOrCreateKotlinClass(Journal.class), null, null));
   }

   /**
    * Options for ChatHistoryStore. They append ScopeTag and then ReceiptSource.
    */
   public static Unit configureChatHistoryStore(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ReceiptSource.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(ChatHistoryStore.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for RoomSummaryCalculator. They append ScopeTag only.
    */
   public static Unit configureRoomSummaryCalculator(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(RoomSummaryCalculator.class));
      return Unit.INSTANCE;
   }

   /**
    * Builds the ConversationController from fifteen collaborators resolved left to right.
    * EventStamper and TelemetrySink are defined in this same scope by createEventStamper and
    * createTelemetrySink.
    */
   public static ConversationController createConversationController(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // Every argument uses get except DraftSource, which uses getOrNull and yields null when the
      // scope has no DraftSource. That makes the controller's seventh argument the only one that
      // can be null.
      return new ConversationController((Session) resolver.get(Reflection.getOrCreateKotlinClass(Session.class), null, null), (Profile) resolver.get(Reflection.getOrCreateKotlinClass(Profile.class), null, null),
            (EventStamper) resolver.get(Reflection.getOrCreateKotlinClass(EventStamper.class), null, null), (UnreadState) resolver.get(Reflection.getOrCreateKotlinClass(UnreadState.class), null, null),
            (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null), (IClient) resolver.get(Reflection.getOrCreateKotlinClass(IClient.class), null, null),
            resolver.getOrNull(Reflection.getOrCreateKotlinClass(DraftSource.class)), (MediaStore) resolver.get(Reflection.getOrCreateKotlinClass(MediaStore.class), null, null),
            (Policy) resolver.get(Reflection.getOrCreateKotlinClass(Policy.class), null, null), (Journal) resolver.get(Reflection.getOrCreateKotlinClass(Journal.class), null, null),
            (TelemetrySink) resolver.get(Reflection.getOrCreateKotlinClass(TelemetrySink.class), null, null), (ClockSource) resolver.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null),
            (Capacity) resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null), (ChatConfig) resolver.get(Reflection.getOrCreateKotlinClass(ChatConfig.class), null, null),
            (MatrixClient) resolver.get(Reflection.getOrCreateKotlinClass(MatrixClient.class), null, null));
   }

   /**
    * Builds the TelemetryDispatcher from Policy, Telemetry, Capacity and EventStamper resolved in
    * that order.
    */
   public static TelemetryDispatcher createTelemetryDispatcher(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The four trailing arguments are fixed values, not lookups, so they are the same on every
      // call.
      return new TelemetryDispatcher((Policy) resolver.get(Reflection.getOrCreateKotlinClass(Policy.class), null, null),
            (Telemetry) resolver.get(Reflection.getOrCreateKotlinClass(Telemetry.class), null, null), (Capacity) resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null),
            (EventStamper) resolver.get(Reflection.getOrCreateKotlinClass(EventStamper.class), null, null), 0L, 0L, 48, null);
   }

   /**
    * Options for RosterSync. They append ScopeTag only.
    */
   public static Unit configureRosterSync(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(RosterSync.class));
      return Unit.INSTANCE;
   }

   /**
    * Builds the EventStamper from StampStore, StampSettings and Journal. Journal is also resolved
    * by createTelemetrySink and createConversationController.
    */
   public static EventStamper createEventStamper(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      return new EventStamper((StampStore) resolver.get(Reflection.getOrCreateKotlinClass(StampStore.class), null, null), (StampSettings) resolver.get(Reflection.getOrCreateKotlinClass(StampSettings.class), null, null),
            (Journal) resolver.get(Reflection.getOrCreateKotlinClass(Journal.class), null, null));
   }

   /**
    * Options for TypingEmitter. They append ScopeTag and then AsyncMarker.
    */
   public static Unit configureTypingEmitter(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(AsyncMarker.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(TypingEmitter.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for GroupManager. They append ScopeTag only.
    */
   public static Unit configureGroupManager(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(GroupManager.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for RoomManager. They append ScopeTag and then RoomSource.
    */
   public static Unit configureRoomManager(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(ScopeTag.class)));
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(RoomSource.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(RoomManager.class));
      return Unit.INSTANCE;
   }

   /**
    * Options for TimelineSync. They append only IPermissionOps, which is also one of
    * ContactsCache's constructor dependencies.
    */
   public static Unit configureTimelineSync(DefinitionSpec definition) {
      definition.getClass();
      definition.setDependencies(CollectionsKt.plus((Collection) definition.getDependencies(), Reflection.getOrCreateKotlinClass(IPermissionOps.class)));
      new ModuleRegistry(Reflection.getOrCreateKotlinClass(IPermissionOps.class));
      return Unit.INSTANCE;
   }
}
