-- Base de datos incluida en la app (asset "biblia.db"); la compila sqlite3 en la construcción.
-- Texto: Reina-Valera 1909 (dominio público), unos pocos capítulos.
BEGIN TRANSACTION;

-- Columnas en el orden de model.DividerBook.Columns; _id es el índice en las paletas de ColorPalette.
CREATE TABLE divider_nuevo (_id INTEGER PRIMARY KEY, dname TEXT, color TEXT);
INSERT INTO divider_nuevo VALUES
(0, 'Pentateuco', '#F44336'),
(1, 'Históricos', '#FF5722'),
(2, 'Poéticos', '#795548'),
(3, 'Profetas mayores', '#9C27B0'),
(4, 'Profetas menores', '#673AB7'),
(5, 'Evangelios', '#2196F3'),
(6, 'Hechos', '#009688'),
(7, 'Epístolas paulinas', '#4CAF50'),
(8, 'Epístolas generales', '#3F51B5'),
(9, 'Profecía', '#E91E63');

-- Columnas en el orden de model.Book.Columns; _id es el id del libro.
CREATE TABLE book_nuevo (_id INTEGER PRIMARY KEY, name_book TEXT, num_chapter INTEGER, id_divider INTEGER);
INSERT INTO book_nuevo VALUES
(1, 'Génesis', 50, 0),
(2, 'Éxodo', 40, 0),
(3, 'Levítico', 27, 0),
(4, 'Números', 36, 0),
(5, 'Deuteronomio', 34, 0),
(6, 'Josué', 24, 1),
(7, 'Jueces', 21, 1),
(8, 'Rut', 4, 1),
(9, '1 Samuel', 31, 1),
(10, '2 Samuel', 24, 1),
(11, '1 Reyes', 22, 1),
(12, '2 Reyes', 25, 1),
(13, '1 Crónicas', 29, 1),
(14, '2 Crónicas', 36, 1),
(15, 'Esdras', 10, 1),
(16, 'Nehemías', 13, 1),
(17, 'Ester', 10, 1),
(18, 'Job', 42, 2),
(19, 'Salmos', 150, 2),
(20, 'Proverbios', 31, 2),
(21, 'Eclesiastés', 12, 2),
(22, 'Cantares', 8, 2),
(23, 'Isaías', 66, 3),
(24, 'Jeremías', 52, 3),
(25, 'Lamentaciones', 5, 3),
(26, 'Ezequiel', 48, 3),
(27, 'Daniel', 12, 3),
(28, 'Oseas', 14, 4),
(29, 'Joel', 3, 4),
(30, 'Amós', 9, 4),
(31, 'Abdías', 1, 4),
(32, 'Jonás', 4, 4),
(33, 'Miqueas', 7, 4),
(34, 'Nahúm', 3, 4),
(35, 'Habacuc', 3, 4),
(36, 'Sofonías', 3, 4),
(37, 'Hageo', 2, 4),
(38, 'Zacarías', 14, 4),
(39, 'Malaquías', 4, 4),
(40, 'Mateo', 28, 5),
(41, 'Marcos', 16, 5),
(42, 'Lucas', 24, 5),
(43, 'Juan', 21, 5),
(44, 'Hechos', 28, 6),
(45, 'Romanos', 16, 7),
(46, '1 Corintios', 16, 7),
(47, '2 Corintios', 13, 7),
(48, 'Gálatas', 6, 7),
(49, 'Efesios', 6, 7),
(50, 'Filipenses', 4, 7),
(51, 'Colosenses', 4, 7),
(52, '1 Tesalonicenses', 5, 7),
(53, '2 Tesalonicenses', 3, 7),
(54, '1 Timoteo', 6, 7),
(55, '2 Timoteo', 4, 7),
(56, 'Tito', 3, 7),
(57, 'Filemón', 1, 7),
(58, 'Hebreos', 13, 8),
(59, 'Santiago', 5, 8),
(60, '1 Pedro', 5, 8),
(61, '2 Pedro', 3, 8),
(62, '1 Juan', 5, 8),
(63, '2 Juan', 1, 8),
(64, '3 Juan', 1, 8),
(65, 'Judas', 1, 8),
(66, 'Apocalipsis', 22, 9);

-- Columnas en el orden de model.Verse.Columns; id_b es el _id del libro.
CREATE TABLE verse_nuevo (_id INTEGER PRIMARY KEY, id_b INTEGER, chap_ter INTEGER, id_verse INTEGER,
    t_verse TEXT, titulo TEXT DEFAULT '', favorite INTEGER DEFAULT 0, text_note TEXT DEFAULT '',
    color TEXT DEFAULT '');

-- Génesis 1
INSERT INTO verse_nuevo (id_b, chap_ter, id_verse, t_verse) VALUES
(1, 1, 1, 'En el principio crió Dios los cielos y la tierra.'),
(1, 1, 2, 'Y la tierra estaba desordenada y vacía, y las tinieblas estaban sobre la haz del abismo, y el Espíritu de Dios se movía sobre la haz de las aguas.'),
(1, 1, 3, 'Y dijo Dios: Sea la luz: y fué la luz.'),
(1, 1, 4, 'Y vió Dios que la luz era buena: y apartó Dios la luz de las tinieblas.'),
(1, 1, 5, 'Y llamó Dios á la luz Día, y á las tinieblas llamó Noche: y fué la tarde y la mañana un día.'),
(1, 1, 6, 'Y dijo Dios: Haya expansión en medio de las aguas, y separe las aguas de las aguas.'),
(1, 1, 7, 'E hizo Dios la expansión, y apartó las aguas que estaban debajo de la expansión, de las aguas que estaban sobre la expansión: y fué así.'),
(1, 1, 8, 'Y llamó Dios á la expansión Cielos: y fué la tarde y la mañana el día segundo.'),
(1, 1, 9, 'Y dijo Dios: Júntense las aguas que están debajo de los cielos en un lugar, y descúbrase la seca: y fué así.'),
(1, 1, 10, 'Y llamó Dios á la seca Tierra, y á la reunión de las aguas llamó Mares: y vió Dios que era bueno.'),
(1, 1, 11, 'Y dijo Dios: Produzca la tierra hierba verde, hierba que dé simiente; árbol de fruto que dé fruto según su género, que su simiente esté en él, sobre la tierra: y fué así.'),
(1, 1, 12, 'Y produjo la tierra hierba verde, hierba que da simiente según su naturaleza, y árbol que da fruto, cuya simiente está en él, según su género: y vió Dios que era bueno.'),
(1, 1, 13, 'Y fué la tarde y la mañana el día tercero.'),
(1, 1, 14, 'Y dijo Dios: Sean lumbreras en la expansión de los cielos para apartar el día y la noche: y sean por señales, y para las estaciones, y para días y años;'),
(1, 1, 15, 'Y sean por lumbreras en la expansión de los cielos para alumbrar sobre la tierra: y fué así.'),
(1, 1, 16, 'E hizo Dios las dos grandes lumbreras; la lumbrera mayor para que señorease en el día, y la lumbrera menor para que señorease en la noche: hizo también las estrellas.'),
(1, 1, 17, 'Y púsolas Dios en la expansión de los cielos, para alumbrar sobre la tierra,'),
(1, 1, 18, 'Y para señorear en el día y en la noche, y para apartar la luz y las tinieblas: y vió Dios que era bueno.'),
(1, 1, 19, 'Y fué la tarde y la mañana el día cuarto.'),
(1, 1, 20, 'Y dijo Dios: Produzcan las aguas reptil de ánima viviente, y aves que vuelen sobre la tierra, en la abierta expansión de los cielos.'),
(1, 1, 21, 'Y crió Dios las grandes ballenas, y toda cosa viva que anda arrastrando, que las aguas produjeron según su género, y toda ave alada según su especie: y vió Dios que era bueno.'),
(1, 1, 22, 'Y Dios los bendijo diciendo: Fructificad y multiplicad, y henchid las aguas en los mares, y las aves se multipliquen en la tierra.'),
(1, 1, 23, 'Y fué la tarde y la mañana el día quinto.'),
(1, 1, 24, 'Y dijo Dios: Produzca la tierra seres vivientes según su género, bestias y serpientes y animales de la tierra según su especie: y fué así.'),
(1, 1, 25, 'E hizo Dios animales de la tierra según su género, y ganado según su género, y todo animal que anda arrastrando sobre la tierra según su especie: y vió Dios que era bueno.'),
(1, 1, 26, 'Y dijo Dios: Hagamos al hombre á nuestra imagen, conforme á nuestra semejanza; y señoree en los peces de la mar, y en las aves de los cielos, y en las bestias, y en toda la tierra, y en todo animal que anda arrastrando sobre la tierra.'),
(1, 1, 27, 'Y crió Dios al hombre á su imagen, á imagen de Dios lo crió; varón y hembra los crió.'),
(1, 1, 28, 'Y bendíjolos Dios; y díjoles Dios: Fructificad y multiplicad, y henchid la tierra, y sojuzgadla, y señoread en los peces de la mar, y en las aves de los cielos, y en todas las bestias que se mueven sobre la tierra.'),
(1, 1, 29, 'Y dijo Dios: He aquí que os he dado toda hierba que da simiente, que está sobre la haz de toda la tierra; y todo árbol en que hay fruto de árbol que da simiente, seros ha para comer.'),
(1, 1, 30, 'Y á toda bestia de la tierra, y á todas las aves de los cielos, y á todo lo que se mueve sobre la tierra, en que hay vida, toda hierba verde les será para comer: y fué así.'),
(1, 1, 31, 'Y vió Dios todo lo que había hecho, y he aquí que era bueno en gran manera. Y fué la tarde y la mañana el día sexto.');

-- Salmos 23
INSERT INTO verse_nuevo (id_b, chap_ter, id_verse, t_verse) VALUES
(19, 23, 1, 'Jehová es mi pastor; nada me faltará.'),
(19, 23, 2, 'En lugares de delicados pastos me hará yacer: Junto á aguas de reposo me pastoreará.'),
(19, 23, 3, 'Confortará mi alma; Guiaráme por sendas de justicia por amor de su nombre.'),
(19, 23, 4, 'Aunque ande en valle de sombra de muerte, No temeré mal alguno; porque tú estarás conmigo: Tu vara y tu cayado me infundirán aliento.'),
(19, 23, 5, 'Aderezarás mesa delante de mí, en presencia de mis angustiadores: Ungiste mi cabeza con aceite: mi copa está rebosando.'),
(19, 23, 6, 'Ciertamente el bien y la misericordia me seguirán todos los días de mi vida: Y en la casa de Jehová moraré por largos días.');

-- Mateo 5 (versículos 1 a 16)
INSERT INTO verse_nuevo (id_b, chap_ter, id_verse, t_verse) VALUES
(40, 5, 1, 'Y viendo las gentes, subió al monte; y sentándose, se llegaron á él sus discípulos.'),
(40, 5, 2, 'Y abriendo su boca, les enseñaba, diciendo:'),
(40, 5, 3, 'Bienaventurados los pobres en espíritu: porque de ellos es el reino de los cielos.'),
(40, 5, 4, 'Bienaventurados los que lloran: porque ellos recibirán consolación.'),
(40, 5, 5, 'Bienaventurados los mansos: porque ellos recibirán la tierra por heredad.'),
(40, 5, 6, 'Bienaventurados los que tienen hambre y sed de justicia: porque ellos serán hartos.'),
(40, 5, 7, 'Bienaventurados los misericordiosos: porque ellos alcanzarán misericordia.'),
(40, 5, 8, 'Bienaventurados los de limpio corazón: porque ellos verán á Dios.'),
(40, 5, 9, 'Bienaventurados los pacificadores: porque ellos serán llamados hijos de Dios.'),
(40, 5, 10, 'Bienaventurados los que padecen persecución por causa de la justicia: porque de ellos es el reino de los cielos.'),
(40, 5, 11, 'Bienaventurados sois cuando os vituperaren y os persiguieren, y dijeren de vosotros todo mal por mi causa, mintiendo.'),
(40, 5, 12, 'Gozaos y alegraos; porque vuestra merced es grande en los cielos: que así persiguieron á los profetas que fueron antes de vosotros.'),
(40, 5, 13, 'Vosotros sois la sal de la tierra: y si la sal se desvaneciere ¿con qué será salada? no vale más para nada, sino para ser echada fuera y hollada de los hombres.'),
(40, 5, 14, 'Vosotros sois la luz del mundo: una ciudad asentada sobre un monte no se puede esconder.'),
(40, 5, 15, 'Ni se enciende la lámpara y se pone debajo de un almud, mas sobre el candelero, y alumbra á todos los que están en casa.'),
(40, 5, 16, 'Así alumbre vuestra luz delante de los hombres, para que vean vuestras obras buenas, y glorifiquen á vuestro Padre que está en los cielos.');

-- Juan 3
INSERT INTO verse_nuevo (id_b, chap_ter, id_verse, t_verse) VALUES
(43, 3, 1, 'Y había un hombre de los Fariseos que se llamaba Nicodemo, príncipe de los Judíos.'),
(43, 3, 2, 'Este vino á Jesús de noche, y díjole: Rabbí, sabemos que has venido de Dios por maestro; porque nadie puede hacer estas señales que tú haces, si no fuere Dios con él.'),
(43, 3, 3, 'Respondió Jesús, y díjole: De cierto, de cierto te digo, que el que no naciere otra vez, no puede ver el reino de Dios.'),
(43, 3, 4, 'Dícele Nicodemo: ¿Cómo puede el hombre nacer siendo viejo? ¿puede entrar otra vez en el vientre de su madre, y nacer?'),
(43, 3, 5, 'Respondió Jesús: De cierto, de cierto te digo, que el que no naciere de agua y del Espíritu, no puede entrar en el reino de Dios.'),
(43, 3, 6, 'Lo que es nacido de la carne, carne es; y lo que es nacido del Espíritu, espíritu es.'),
(43, 3, 7, 'No te maravilles de que te dije: Os es necesario nacer otra vez.'),
(43, 3, 8, 'El viento de donde quiere sopla, y oyes su sonido; mas ni sabes de dónde viene, ni á dónde vaya: así es todo aquel que es nacido del Espíritu.'),
(43, 3, 9, 'Respondió Nicodemo, y díjole: ¿Cómo puede esto hacerse?'),
(43, 3, 10, 'Respondió Jesús, y díjole: ¿Tú eres el maestro de Israel, y no sabes esto?'),
(43, 3, 11, 'De cierto, de cierto te digo, que lo que sabemos hablamos, y lo que hemos visto, testificamos; y no recibís nuestro testimonio.'),
(43, 3, 12, 'Si os he dicho cosas terrenas, y no creéis, ¿cómo creeréis si os dijere las celestiales?'),
(43, 3, 13, 'Y nadie subió al cielo, sino el que descendió del cielo, el Hijo del hombre, que está en el cielo.'),
(43, 3, 14, 'Y como Moisés levantó la serpiente en el desierto, así es necesario que el Hijo del hombre sea levantado;'),
(43, 3, 15, 'Para que todo aquel que en él creyere, no se pierda, sino que tenga vida eterna.'),
(43, 3, 16, 'Porque de tal manera amó Dios al mundo, que ha dado á su Hijo unigénito, para que todo aquel que en él cree, no se pierda, mas tenga vida eterna.'),
(43, 3, 17, 'Porque no envió Dios á su Hijo al mundo, para que condene al mundo, mas para que el mundo sea salvo por él.'),
(43, 3, 18, 'El que en él cree, no es condenado; mas el que no cree, ya es condenado, porque no creyó en el nombre del unigénito Hijo de Dios.'),
(43, 3, 19, 'Y esta es la condenación: porque la luz vino al mundo, y los hombres amaron más las tinieblas que la luz; porque sus obras eran malas.'),
(43, 3, 20, 'Porque todo aquel que hace lo malo, aborrece la luz y no viene á la luz, porque sus obras no sean redargüidas.'),
(43, 3, 21, 'Mas el que obra verdad, viene á la luz, para que sus obras sean manifestadas que son hechas en Dios.'),
(43, 3, 22, 'Pasado esto, vino Jesús con sus discípulos á la tierra de Judea; y estaba allí con ellos, y bautizaba.'),
(43, 3, 23, 'Y bautizaba también Juan en Enón junto á Salim, porque había allí muchas aguas; y venían, y eran bautizados.'),
(43, 3, 24, 'Porque Juan, no había sido aún puesto en la carcel.'),
(43, 3, 25, 'Y hubo cuestión entre los discípulos de Juan y los Judíos acerca de la purificación.'),
(43, 3, 26, 'Y vinieron á Juan, y dijéronle: Rabbí, el que estaba contigo de la otra parte del Jordán, del cual tú diste testimonio, he aquí bautiza, y todos vienen á él.'),
(43, 3, 27, 'Respondió Juan, y dijo: No puede el hombre recibir algo, si no le fuere dado del cielo.'),
(43, 3, 28, 'Vosotros mismos me sois testigos que dije: Yo no soy el Cristo, sino que soy enviado delante de él.'),
(43, 3, 29, 'El que tiene la esposa, es el esposo; mas el amigo del esposo, que está en pie y le oye, se goza grandemente de la voz del esposo; así pues, este mi gozo es cumplido.'),
(43, 3, 30, 'A él conviene crecer, mas á mí menguar.'),
(43, 3, 31, 'El que de arriba viene, sobre todos es: el que es de la tierra, terreno es, y cosas terrenas habla: el que viene del cielo, sobre todos es.'),
(43, 3, 32, 'Y lo que vió y oyó, esto testifica: y nadie recibe su testimonio.'),
(43, 3, 33, 'El que recibe su testimonio, éste signó que Dios es verdadero.'),
(43, 3, 34, 'Porque el que Dios envió, las palabras de Dios habla: porque no da Dios el Espíritu por medida.'),
(43, 3, 35, 'El Padre ama al Hijo, y todas las cosas dió en su mano.'),
(43, 3, 36, 'El que cree en el Hijo, tiene vida eterna; mas el que es incrédulo al Hijo, no verá la vida, sino que la ira de Dios está sobre él.');

-- 1 Corintios 13
INSERT INTO verse_nuevo (id_b, chap_ter, id_verse, t_verse) VALUES
(46, 13, 1, 'Si yo hablase lenguas humanas y angélicas, y no tengo caridad, vengo á ser como metal que resuena, ó címbalo que retiñe.'),
(46, 13, 2, 'Y si tuviese profecía, y entendiese todos los misterios y toda ciencia; y si tuviese toda la fe, de tal manera que traspasase los montes, y no tengo caridad, nada soy.'),
(46, 13, 3, 'Y si repartiese toda mi hacienda para dar de comer á pobres, y si entregase mi cuerpo para ser quemado, y no tengo caridad, de nada me sirve.'),
(46, 13, 4, 'La caridad es sufrida, es benigna; la caridad no tiene envidia, la caridad no hace sinrazón, no se ensancha;'),
(46, 13, 5, 'No es injuriosa, no busca lo suyo, no se irrita, no piensa el mal;'),
(46, 13, 6, 'No se huelga de la injusticia, mas se huelga de la verdad;'),
(46, 13, 7, 'Todo lo sufre, todo lo cree, todo lo espera, todo lo soporta.'),
(46, 13, 8, 'La caridad nunca deja de ser: mas las profecías se han de acabar, y cesarán las lenguas, y la ciencia ha de ser quitada;'),
(46, 13, 9, 'Porque en parte conocemos, y en parte profetizamos;'),
(46, 13, 10, 'Mas venido lo que es perfecto, entonces lo que es en parte será quitado.'),
(46, 13, 11, 'Cuando yo era niño, hablaba como niño, pensaba como niño, juzgaba como niño; mas cuando ya fuí hombre hecho, dejé lo que era de niño.'),
(46, 13, 12, 'Ahora vemos por espejo, en obscuridad; mas entonces veremos cara á cara: ahora conozco en parte; mas entonces conoceré como soy conocido.'),
(46, 13, 13, 'Y ahora permanecen la fe, la esperanza, y la caridad, estas tres: empero la mayor de ellas es la caridad.');

-- Columnas en el orden de model.Audio.Columns; path es la dirección que ActivityLibros descarga.
CREATE TABLE audio_nuevo (_id INTEGER PRIMARY KEY, id_book INTEGER, chapter INTEGER, path TEXT);
INSERT INTO audio_nuevo (id_book, chapter, path) VALUES
(1, 1, 'https://media.example/audio/1_1.mp3'),
(19, 23, 'https://media.example/audio/19_23.mp3'),
(40, 5, 'https://media.example/audio/40_5.mp3'),
(43, 3, 'https://media.example/audio/43_3.mp3');

COMMIT;
